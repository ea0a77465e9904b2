// Stand-in for Bukkit's Bukkit class: the console is set by standin.StandInServer.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
    public static ConsoleCommandSender console;

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
