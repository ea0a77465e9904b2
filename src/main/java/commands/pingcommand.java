/*
 * Tells a player sender their ping in milliseconds; it answers nothing when the Pingmodule flag is
 * off or the sender lacks ping.own, and tells any other sender to be a player.
 */
package commands;

import de.teldalin.foxfly.Foxfly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class pingcommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        if (!Foxfly.getInstance().getConfig().getBoolean("Pingmodule")) {
            return true;
        }
        if (!s.hasPermission("ping.own")) {
            return true;
        }
        if (s instanceof Player) {
            Player p = (Player) s;
            p.sendMessage("§aDein Ping beträgt §l" + p.getPing() + " ms");

        } else {
            s.sendMessage("Du musst ein Spieler sein um dies zu Tun!");
        }


        // Returning true on every path keeps Bukkit from printing the command's usage line.
        return true;
    }


}
