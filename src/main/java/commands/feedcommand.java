/*
 * Handles the feed command. When the Feedmodule config flag is on and the sender has feed.own, a
 * player's hunger bar is filled; console senders get a refusal message.
 */
package commands;

import de.teldalin.foxfly.Foxfly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feedcommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        // A disabled module and a missing permission both return true with no reply, so the sender
        // sees nothing.
        if (!Foxfly.getInstance().getConfig().getBoolean("Feedmodule")) {
            return true;
        }
        if (!s.hasPermission("feed.own")) {
            return true;
        }
        if (s instanceof Player) {
            Player p = (Player) s;
            p.setFoodLevel(20);
            p.sendMessage("§aDu wurdest §lgefüttert");

        } else {
            s.sendMessage("Du musst ein Spieler sein um dies zu Tun!");
        }


        return true;
    }


}
