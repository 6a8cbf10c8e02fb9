// Stand-in for the Bukkit API: a player is about to take damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	private final DamageCause cause;

	public EntityDamageEvent(Player player, DamageCause cause){
		super(player);
		this.cause = cause;
	}

	public Player getEntity(){
		return getPlayer();
	}

	public DamageCause getCause(){
		return cause;
	}

	public enum DamageCause {
		ENTITY_ATTACK, FALL, FIRE
	}
}
