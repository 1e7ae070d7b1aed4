/** Stand-in game server: loads a plugin through its plugin.yml and runs console lines from standard input. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();

    /**
     * Only a full name, ignoring case, finds a player in this stub, while Bukkit's server also
     * matches the start of a name.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> commands = (Map) yml.get("commands");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.init(server);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                // Unlike Bukkit, players exist only once a "join" line adds them.
                server.players.put(words[1].toLowerCase(), new Player(words[1], Integer.parseInt(words[2]), Float.parseFloat(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5])));
                continue;
            }
            CommandSender sender = System.out::println;
            if (words[0].equals("as")) {
                sender = server.getPlayer(words[1]);
                words = Arrays.copyOfRange(words, 2, words.length);
            }
            String label = words[0].replaceFirst("^/", "");
            Map<String, String> command = commands.get(label);
            if (command == null) {
                sender.sendMessage("Unbekannter Befehl: " + label);
            } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.get("usage").replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}
