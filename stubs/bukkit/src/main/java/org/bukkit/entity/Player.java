// Stand-in for the Bukkit API: an online player; ops hold every permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	public boolean op;
	public Player killer;
	public Location bedSpawn;
	public int foodLevel = 20;
	public Vector velocity = new Vector(0, 0, 0);
	public final List<PotionEffect> effects = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	private Location location;

	public Player(String name, Location location){
		super(name);
		this.location = location;
	}

	/**
	 * Only op decides here; in Bukkit a permission's default can grant non-ops or deny ops.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public Location getLocation(){
		return location;
	}

	public World getWorld(){
		return location.getWorld();
	}

	/**
	 * Void here; Bukkit's teleport returns whether it succeeded.
	 */
	public void teleport(Location location){
		this.location = location;
	}

	public void setBedSpawnLocation(Location location, boolean force){
		bedSpawn = location;
	}

	public Scoreboard getScoreboard(){
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard){
		this.scoreboard = scoreboard;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public void setItemInHand(ItemStack item){
		inventory.contents[inventory.held] = item;
	}

	public Player getKiller(){
		return killer;
	}

	public void addPotionEffect(PotionEffect effect){
		effects.add(effect);
	}

	public <T> T launchProjectile(Class<T> type){
		return getWorld().spawn(location, type);
	}

	public void setVelocity(Vector velocity){
		this.velocity = velocity;
	}
}
