// Stand-in for Bukkit's server, and the start: enables the plug-in, runs typed lines as a player's.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = () -> "CONSOLE";
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        server.plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getDeclaredConstructor().newInstance();
        server.plugin.onEnable();
        Player player = new Player(List.of(args));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
            server.dispatchCommand(player, in.nextLine().replaceFirst("^/", ""));
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public CommandSender getConsoleSender() { return console; }

    /**
     * Returns nothing here, unlike Bukkit's dispatchCommand, which returns whether the command
     * ran; lines naming commands missing from plugin.yml are only printed.
     */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" ");
        if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
