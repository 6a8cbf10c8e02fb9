// Stand-in for the Bukkit API: a dead player is back, at his bed spawn or the world spawn.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerRespawnEvent extends Event {
	public PlayerRespawnEvent(Player player){
		super(player);
	}
}
