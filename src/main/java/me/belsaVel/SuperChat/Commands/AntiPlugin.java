/*
 * Stops plugin-list, help and version commands before the server runs them, for players who lack
 * the matching exemption permission. On each command, the handler checks three config flags in
 * turn. When a flag is "true" and the message matches one of that group's forms, the event is
 * cancelled and the player gets the configured notice. The notice text is read once, when the
 * listener is built, so later config edits to it do not reach this instance.
 */
package me.belsaVel.SuperChat.Commands;

import me.belsaVel.SuperChat.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class AntiPlugin implements Listener {
	
      public AntiPlugin(Main main) {	
	}
      /**
       * Field initializers run as the object is created, so the config is read once per listener;
       * the same notice is reused for all three blocked groups.
       */
      String np = Main.config.getString("AntiPluginMSG");

	@EventHandler
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		Player p = event.getPlayer();	
		// Only the exact string "true" turns this group on; any other value, such as "yes", skips
		// it.
		if (Main.config.getString("Block_Plugins").equals("true")) {
			// Matching is done on the lowercased message, so "/PL" becomes "/pl" and is caught;
			// "/pl list" matches through the "/pl " prefix, while "/plain" is not caught by it.
			if ((event.getMessage().toLowerCase().startsWith("/plugins ") ||
					event.getMessage().toLowerCase().startsWith("/pl ") 
					|| event.getMessage().toLowerCase().equals("/plugins") 
					|| event.getMessage().toLowerCase().equals("/pl")
					|| event.getMessage().toUpperCase().startsWith("/plugins")
					|| event.getMessage().toUpperCase().startsWith("/pl ") 
					|| event.getMessage().toUpperCase().equals("/plugins")
					|| event.getMessage().toLowerCase().startsWith("/plugins ") 
					|| event.getMessage().toLowerCase().startsWith("/bukkit:pl")
					|| event.getMessage().toLowerCase().equals("/bukkit:plugins") 
					|| event.getMessage().toLowerCase().equals("/bukkit:pl")
					|| event.getMessage().toUpperCase().startsWith("/bukkit:plugins")
					|| event.getMessage().toUpperCase().startsWith("/bukkit:pl ") 
					|| event.getMessage().toUpperCase().equals("/bukkit:plugins")
					|| event.getMessage().toUpperCase().equals("bukkit:pl")
					|| event.getMessage().toUpperCase().equals("/pl"))
					&& !event.getPlayer().hasPermission("superchat.nope.plugins")) {
				event.setCancelled(true);
	            // '&' colour codes are converted first, then every "(username)" is replaced by the
	            // sender's name; the return skips the remaining group checks.
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', np).replace("(username)", event.getPlayer().getName()));
					return;
			}
		}
		// Reached only when the plugin group did not cancel; exemption here needs
		// superchat.nope.help on its own.
		if (Main.config.getString("Block_Help").equals("true")) {
			if ((event.getMessage().toLowerCase().startsWith("/help ") 
					|| event.getMessage().toLowerCase().equals("/help")
					|| event.getMessage().toLowerCase().startsWith("/? ") 
					|| event.getMessage().toLowerCase().equals("/?")
					|| event.getMessage().toUpperCase().startsWith("/help")
					|| event.getMessage().toUpperCase().equals("/help") 
					|| event.getMessage().toUpperCase().startsWith("/? ")
					|| event.getMessage().toLowerCase().startsWith("/bukkit:help")
					|| event.getMessage().toLowerCase().equals("/bukkit:help")
					|| event.getMessage().toLowerCase().startsWith("/bukkit:? ") 
					|| event.getMessage().toLowerCase().equals("/bukkit:?")
					|| event.getMessage().toUpperCase().startsWith("/bukkit:help")
					|| event.getMessage().toUpperCase().equals("/bukkit:help") 
					|| event.getMessage().toUpperCase().startsWith("/bukkit:? ")
					|| event.getMessage().toUpperCase().equals("/bukkit:?") 
					|| event.getMessage().toUpperCase().equals("/?"))
					&& !event.getPlayer().hasPermission("superchat.nope.help")) {
				event.setCancelled(true);
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', np).replace("(username)", event.getPlayer().getName()));
					return;
			}
		}
		// Same pattern as the groups above, guarded by superchat.nope.version.
		if (Main.config.getString("Block_Version").equals("true")) {
			if ((event.getMessage().toLowerCase().startsWith("/version ") 
					|| event.getMessage().toLowerCase().equals("/version")
					|| event.getMessage().toUpperCase().startsWith("/version")
					|| event.getMessage().toLowerCase().startsWith("/bukkit:version") 
					|| event.getMessage().toLowerCase().equals("/bukkit:version")
					|| event.getMessage().toUpperCase().startsWith("/bukkit:version")
					|| event.getMessage().toUpperCase().equals("/bukkit:version") 
					|| event.getMessage().toUpperCase().equals("/version"))
					&& !event.getPlayer().hasPermission("superchat.nope.version")) {
				event.setCancelled(true);
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', np).replace("(username)", event.getPlayer().getName()));
					return;
			}
		}
	}
}
