// Stand-in for a Bukkit server: loads the plug-in, plays joins and commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Bukkit's Server is an interface; this stub builds and enables only the plug-in named in
	 * plugin.yml, with its data under pluginsFolder/name.
	 */
	public Server(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PlayerJoinEvent join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, permissions);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		System.out.println(event.getJoinMessage());
		return event;
	}

	public boolean command(String name, String message) throws ReflectiveOperationException {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(players.get(name), message);
		pluginManager.callEvent(event);
		System.out.println((event.isCancelled() ? "[blocked] " : "[runs] ") + message);
		return !event.isCancelled();
	}

	// Reads "join NAME [PERMISSION...]" and "NAME /command" lines.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ", 2);
			if (words[0].equals("join")) {
				String[] joining = words[1].split(" ");
				server.join(joining[0], Arrays.copyOfRange(joining, 1, joining.length));
			} else if (words.length > 1) {
				server.command(words[0], words[1]);
			}
		}
	}
}
