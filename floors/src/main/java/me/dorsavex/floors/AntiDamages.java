/*
 * Bukkit listener that cancels a player's damage while their arena has no status in main.cd or is
 * in its countdown, and cancels fire damage for holders of the FIREBALL bonus in main.bonus. It
 * also keeps every player's food level full.
 */
package me.dorsavex.floors;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class AntiDamages implements Listener {
	
	private Main main;
	
	public AntiDamages(Main main){
		this.main  = main;
	}
	
	@EventHandler
	public void disableDamages(EntityDamageEvent e){
		if(e.getEntity() instanceof Player){
			Player p = (Player) e.getEntity();
	 
			// A player in no arena gives a null key, and HashMap.get(null) finds nothing here, so
			// such players are protected as well.
			if(main.cd.get(main.hm.get(p.getName())) == null
			|| main.cd.get(main.hm.get(p.getName())) == "timer") {
				e.setCancelled(true);
			}
			if(e.getCause() == EntityDamageEvent.DamageCause.FIRE
			&& main.bonus.get(p.getName()) != null
			&& main.bonus.get(p.getName()).equals("FIREBALL")) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void disableFoodLost(FoodLevelChangeEvent e){
		e.setFoodLevel(20);
	}

}
