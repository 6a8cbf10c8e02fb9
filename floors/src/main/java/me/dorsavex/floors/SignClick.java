/*
 * Lets a player join an arena by right-clicking a sign whose second line matches the game header.
 * The third line names the arena, which must exist under "The Floors" in the config before
 * JoinArena takes over.
 */
package me.dorsavex.floors;

import org.bukkit.ChatColor;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClick implements Listener{
	private Main main;
	private JoinArena ja;
	
	public SignClick(Main main, JoinArena ja){
		this.main = main;
		this.ja = ja;
	}
	@EventHandler
	public void interactWithSigh(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			BlockState b = e.getClickedBlock().getState();
			if(b instanceof Sign){
				Sign s = (Sign) b;
				// Line index 2 is the sign's third line; for example, "Join: §aMap" becomes
				// "§aMap" and then "Map" once the colour codes are stripped.
				String arena = ChatColor.stripColor(s.getLine(2).replace("Join: ",""));
				if(s.getLine(1).equalsIgnoreCase("§9§lThe Floors")){
					if(main.getConfig().getString("The Floors." + arena) != null){
						ja.getArena(p, arena);
					} else {
						p.sendMessage("§9§lThe Floors > §cThe arena §e" + arena + " §cdoesn't exist!");
					}
				}
			}
		}
	}
}
