// Stand-in for a Bukkit server: loads a plug-in jar, then runs the commands that one player and the console type.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final PrintStream out;
    public final JavaPlugin plugin;
    public final StandInPlayer player = new StandInPlayer();

    public StandInServer(String jar, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.console = new ConsoleCommandSender() {
            public boolean hasPermission(String permission) {
                return true;
            }

            public void sendMessage(String message) {
                out.println("[Console] " + message);
            }
        };
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()},
                StandInServer.class.getClassLoader());
        Map<String, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args[0], System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            server.dispatch(line);
        }
        server.plugin.onDisable();
    }

    public void dispatch(String line) {
        CommandSender sender = line.startsWith("/") ? player : Bukkit.getConsoleSender();
        String[] words = line.replaceFirst("^/", "").split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            // The boolean result is dropped, whereas Bukkit prints the command's usage when an
            // executor returns false.
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        if (sender == player) {
            out.println(player);
        }
    }

    public class StandInPlayer implements Player {
        public String name = System.getProperty("name", "Steve");
        public boolean op = Boolean.getBoolean("op");
        public double health = Double.parseDouble(System.getProperty("health", "20"));
        public int food = Integer.getInteger("food", 20);
        public int ping = Integer.getInteger("ping", 0);
        public boolean allowFlight;
        public boolean flying;
        public GameMode gameMode = GameMode.SURVIVAL;

        /**
         * The permission name is ignored and op alone decides, whereas Bukkit also grants
         * permissions declared with a default of true to non-ops.
         */
        public boolean hasPermission(String permission) {
            return op;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        /**
         * Stores any value, where Bukkit throws IllegalArgumentException for health outside zero
         * to the player's maximum.
         */
        public void setHealth(double health) {
            this.health = health;
        }

        public void setFoodLevel(int value) {
            food = value;
        }

        public boolean getAllowFlight() {
            return allowFlight;
        }

        public void setAllowFlight(boolean flight) {
            allowFlight = flight;
        }

        public void setFlying(boolean value) {
            flying = value;
        }

        public void setGameMode(GameMode mode) {
            gameMode = mode;
        }

        public int getPing() {
            return ping;
        }

        public String toString() {
            return name + ": health " + health + ", food " + food + ", allowFlight " + allowFlight
                    + ", flying " + flying + ", " + gameMode;
        }
    }
}
