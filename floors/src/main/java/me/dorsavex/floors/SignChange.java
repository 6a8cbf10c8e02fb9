/*
 * Turns a sign into an arena join sign when a player with floors.sign.create writes "[Floors]" on
 * its second line and an existing arena's name on its third, rewriting the text in the plugin's
 * colored format and keeping the arena name.
 */
package me.dorsavex.floors;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChange implements Listener {
	
	private Main main;
	
	public SignChange(Main main){
		this.main  = main;
	}
	
	@EventHandler
	public void signChange(SignChangeEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("floors.sign.create")){
			if(e.getLine(1).equalsIgnoreCase("[Floors]")
			&& !e.getLine(2).isEmpty()
			&& main.getConfig().getString("The Floors."+e.getLine(2)) != null){
				e.setLine(0, "");
				e.setLine(1, "§9§lThe Floors");
				e.setLine(2, "§aJoin: §b"+e.getLine(2));
				e.setLine(3, "");
				p.sendMessage("§9§lThe Floors > §aSign created!");
			}
		}
	}
}
