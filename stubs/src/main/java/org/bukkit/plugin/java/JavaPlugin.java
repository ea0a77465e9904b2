// Stand-in for Bukkit's JavaPlugin: standin.StandInServer sets its data folder and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static final Map<Class<?>, JavaPlugin> made = new HashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public File dataFolder;
    private FileConfiguration config;

    protected JavaPlugin() {
        made.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(made.get(type));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Bukkit returns a plug-in logger that prefixes the plug-in's name; this one is only named
     * after the class.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Unlike Bukkit, which gives an empty configuration when config.yml is missing, this throws
     * UncheckedIOException.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            try (FileReader reader = new FileReader(new File(dataFolder, "config.yml"))) {
                config = new FileConfiguration(new Yaml().load(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
