/*
 * Serves as the plugin entry point. On enable it logs a banner, binds each command name to its
 * executor, announces itself on the console and writes the default config; on disable it logs a
 * matching banner and console line. The command executors reach this plugin through getInstance to
 * read their module flags from its config, so they depend on the plugin being loaded.
 */
package de.teldalin.foxfly;

import commands.feedcommand;
import commands.flycommand;
import commands.gm1command;
import commands.healcommand;
import commands.pingcommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Foxfly extends JavaPlugin {

    /**
     * Looks up the instance the plugin loader created instead of keeping a static field, so any
     * class can call it once the plugin is loaded.
     */
    public static Foxfly getInstance() {
        return getPlugin(Foxfly.class);
    }

    @Override
    public void onEnable() {
        getLogger().info("\n" +
                "==============================================================================\n" +
                " _____             _ _       _____           _     \n" +
                "/  ___|           (_| |     |_   _|         | |    \n" +
                "\\ `--.  __ _ _ __  _| |_ _   _| | ___   ___ | |___ \n" +
                " `--. \\/ _` | '_ \\| | __| | | | |/ _ \\ / _ \\| / __|\n" +
                "/\\__/ | (_| | | | | | |_| |_| | | (_) | (_) | \\__ \\\n" +
                "\\____/ \\__,_|_| |_|_|\\__|\\__, \\_/\\___/ \\___/|_|___/\n" +
                "                          __/ |                    \n" +
                "                         |___/   \n" +
                "                    - By examplemaker -                  \n" +
                "               SanityTools Loaded: true\n" +
                "Build: 1.3-FINAL\n" +
                "\n" +
                "==============================================================================\n");

        // Each name must be declared in the plugin's descriptor, otherwise getCommand returns null
        // and enabling fails at this line.
        getCommand("fly").setExecutor(new flycommand());
        getCommand("heal").setExecutor(new healcommand());
        getCommand("ping").setExecutor(new pingcommand());
        getCommand("feed").setExecutor(new feedcommand());
        getCommand("gm1").setExecutor(new gm1command());

        Bukkit.getConsoleSender().sendMessage("[§eSanityTools§r] [§a+§r] §eSanityTools 1.3-FINAL");


        // Writes the bundled config.yml only if none exists yet; commands read the config only
        // when invoked, so running this after registration still comes before any flag lookup.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // Logs the same banner as on enable, except that the loaded flag reads false.
        getLogger().info("\n" +
                "==============================================================================\n" +
                " _____             _ _       _____           _     \n" +
                "/  ___|           (_| |     |_   _|         | |    \n" +
                "\\ `--.  __ _ _ __  _| |_ _   _| | ___   ___ | |___ \n" +
                " `--. \\/ _` | '_ \\| | __| | | | |/ _ \\ / _ \\| / __|\n" +
                "/\\__/ | (_| | | | | | |_| |_| | | (_) | (_) | \\__ \\\n" +
                "\\____/ \\__,_|_| |_|_|\\__|\\__, \\_/\\___/ \\___/|_|___/\n" +
                "                          __/ |                    \n" +
                "                         |___/   \n" +
                "                    - By examplemaker -                  \n" +
                "                   SanityTools Loaded: false\n" +
                "Build: 1.3-FINAL\n" +
                "\n" +
                "==============================================================================\n");
        Bukkit.getConsoleSender().sendMessage("[§eSanityTools§r] [§c-§r] §eSanityTools 1.3-FINAL");
    }
}
