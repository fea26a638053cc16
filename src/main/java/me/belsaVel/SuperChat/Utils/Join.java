/*
 * Sets the join announcement for each arriving player, using a staff text for holders of
 * superchat.join.staff, and privately sends that player a welcome message. All three texts are
 * read from config when the listener is built, and both handlers fill '&' colour codes and
 * "(username)" the same way.
 */
package me.belsaVel.SuperChat.Utils;

import me.belsaVel.SuperChat.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	
      public Join(Main main) {
	}
      
	String staffjoinMSG = Main.config.getString("StaffJoinMSG");
        String joinMSG = Main.config.getString("JoinMSG");
        String MOTD = Main.config.getString("MOTD");

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (e.getPlayer().hasPermission("superchat.join.staff")) {
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', staffjoinMSG).replace("(username)", e.getPlayer().getName()));
            return;
        } else {
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinMSG).replace("(username)", e.getPlayer().getName()));
        }
	}
    
    /**
     * A separate handler on the same event, so staff also get the welcome.
     */
    @EventHandler
	public void JoinMotd(PlayerJoinEvent e) {    
	        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', MOTD).replace("(username)", e.getPlayer().getName()));
	}
}
