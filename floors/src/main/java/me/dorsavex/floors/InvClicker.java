package me.dorsavex.floors;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Uses the RandomBonus items, known by their display names, that a right click alone does not use:
 * the ender pearl and the speed potion are left to the server.
 */
public class InvClicker implements Listener {
	
	private Main main;
	
	public InvClicker(Main main){
		this.main  = main;
	}
	
	@EventHandler
	public void useBonus(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		&& main.hm.get(p.getName()) != null
		&& item != null){
			String name = item.getItemMeta().getDisplayName();
			if("§6Fire! §7(right click)".equals(name)){
				p.launchProjectile(Fireball.class);
			}else if("§cBomber cake! §7(right click)".equals(name)){
				p.getWorld().spawn(p.getLocation(), TNTPrimed.class);
			}else if("§aTake me up! §7(right click)".equals(name)){
				p.setVelocity(new Vector(0, 2, 0));
			}else{
				return;
			}
			e.setCancelled(true);
			// AntiDamages reads "FIREBALL" here to spare the player his own fire.
			main.bonus.put(p.getName(), item.getType().name());
			if(item.getAmount() > 1){
				item.setAmount(item.getAmount() - 1);
			}else{
				p.setItemInHand(null);
			}
		}
	}
}
