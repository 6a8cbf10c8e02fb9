// Stand-in for the Bukkit API: a player died; his drops and the death message may be changed.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event {
	private final List<ItemStack> drops;
	private String deathMessage;

	public PlayerDeathEvent(Player player, List<ItemStack> drops, String deathMessage){
		super(player);
		this.drops = drops;
		this.deathMessage = deathMessage;
	}

	public Player getEntity(){
		return getPlayer();
	}

	public List<ItemStack> getDrops(){
		return drops;
	}

	public String getDeathMessage(){
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage){
		this.deathMessage = deathMessage;
	}
}
