/*
 * Toggles flight for the sending player, gated by the Flymodule config flag and the fly.own
 * permission; the player's current allow-flight state decides which way the toggle goes.
 */
package commands;

import de.teldalin.foxfly.Foxfly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class flycommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {
        if (!Foxfly.getInstance().getConfig().getBoolean("Flymodule")) {
            return true;
        }
        // Unlike the disabled-module case, a permission failure tells the sender why.
        if (!s.hasPermission("fly.own")) {
            s.sendMessage("§cDazu hast du keine Rechte!");
            return true;
        }

        if (s instanceof Player) {
            Player p = (Player) s;
            // Allow-flight is set before flying in both branches, because Bukkit rejects
            // setFlying(true) on a player who is not allowed to fly.
            if (!p.getAllowFlight()) {
                p.setAllowFlight(true);
                p.setFlying(true);
                p.sendMessage("§aDu kannst nun §lFliegen!");
            } else {
                p.setAllowFlight(false);
                p.setFlying(false);
                p.sendMessage("§cDu kannst nun nicht mehr §lFliegen!");
            }

        } else {
            s.sendMessage("Du musst ein Spieler sein um dies zu Tun!");
        }

        return true;
    }

}
