/*
 * Enables the plug-in: writes the bundled config if the file is absent, keeps it in a shared
 * static field, then registers a Join and an AntiPlugin listener.
 */
package me.belsaVel.SuperChat;

import me.belsaVel.SuperChat.Commands.AntiPlugin;
import me.belsaVel.SuperChat.Utils.Join;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static FileConfiguration config;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Read before the listeners are built: their fields read it then.
		config = getConfig();
		getServer().getPluginManager().registerEvents(new Join(this), this);
		getServer().getPluginManager().registerEvents(new AntiPlugin(this), this);
	}
}
