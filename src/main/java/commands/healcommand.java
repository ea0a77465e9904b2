/*
 * Restores the sending player's health when the Healmodule flag is on and the sender has heal.own;
 * other senders are told they must be a player.
 */
package commands;

import de.teldalin.foxfly.Foxfly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class healcommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!Foxfly.getInstance().getConfig().getBoolean("Healmodule")) {
            // False lets Bukkit send the command's declared usage text.
            return false;
        }
        if (!sender.hasPermission("heal.own")) {
            return false;
        }

        if (sender instanceof Player) {
            Player player = (Player) sender;
            // The value is absolute: 20 matches the default maximum health, and the player's own
            // maximum is not read.
            player.setHealth(20);
            player.sendMessage("§aDu wurdest §lGeheilt!");

        } else {
            sender.sendMessage("Du musst ein Spieler sein um dies zu Tun!");
        }

        return true;
    }
}
