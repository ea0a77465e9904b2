/*
 * Puts the sending player into creative mode when the Gamemode1module config flag is on and the
 * sender has gm1.own; non-player senders get a message instead.
 */
package commands;

import de.teldalin.foxfly.Foxfly;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gm1command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        if (!Foxfly.getInstance().getConfig().getBoolean("Gamemode1module")) {
            // Returning false lets Bukkit also send the command's declared usage text, if any.
            return false;
        }
        // A missing permission also returns false, so the sender receives the usage text rather
        // than a permission message.
        if (!s.hasPermission("gm1.own")) {
            return false;
        }
        if (s instanceof Player) {
            Player p = (Player) s;
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage("§aDu bist nun im §lGamemode 1!");
        } else {
            s.sendMessage("Du musst ein Spieler sein um dies zu Tun!");
        }

        return true;
    }
}
