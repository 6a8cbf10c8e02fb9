/*
 * Runs a per-arena countdown, keyed by arena name, in a caller-supplied map of remaining seconds.
 * setCooldownLenght seeds the count; startCooldown then decrements it each second and messages the
 * players mapped to that arena at the listed marks. At zero it marks the arena as "game", sets up
 * scoreboards and gives each player a sword and a random bonus.
 */
package me.dorsavex.floors;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Timers {
	private Main main;
	private Scoreboards sb;
	private RandomBonus rb;
	int timer;
	// Remaining seconds at which players are notified; 0 starts the game
	int[] br = {60,30,15,10,5,4,3,2,1,0};
	public Timers(Main main, Scoreboards sb, RandomBonus rb){
		this.main = main;
		this.sb = sb;
		this.rb = rb;
	}
	/**
	 * Call this before startCooldown, because the task does nothing while the key is absent.
	 */
	public void setCooldownLenght(String s,int time,final HashMap<String, Integer> hm){
		hm.put(s, time);
	}
	
	public int getTimeLeft(String s, final HashMap<String, Integer> hm){
		return hm.get(s);
	}
	public void startCooldown(final String s, final HashMap<String, Integer> hm){
		// The task runs immediately and then every 20 ticks, which is one second; timer keeps only
		// the most recently started task's id.
		timer = new BukkitRunnable(){
			public void run(){
				if(hm.get(s) != null){
					int time = hm.get(s);
					// At 0 the game starts and -1 is stored; the next run sees -1, removes the key
					// and cancels this task, ending the countdown for s.
					if(time >= 0){
						hm.put(s, time - 1);
						// With 15 stored, this run sends "15 seconds" and stores 14; at 14 no mark
						// matches, so nothing is sent.
						for(int i:br){
							if(time == i){
								for(Player pl:Bukkit.getServer().getOnlinePlayers()){
									if(main.hm.containsKey(pl.getName()) && main.hm.get(pl.getName()).equals(s)){
										if(i > 0){
											pl.sendMessage("§9§lThe Floors > §aThe game begins in §e" + i + " seconds§a!");
										} else {
											pl.sendMessage("§9§lThe Floors > §aThe game begins!");
											main.cd.put(s, "game");
											sb.playerSb(s,main.getConfig().getInt("The Floors." + s + ".floors"));
											ItemStack is = new ItemStack(Material.WOOD_SWORD);
											is.addEnchantment(Enchantment.DAMAGE_ALL, 1);
											pl.getInventory().addItem(is);
											// The value ranges from 0 to 99 inclusive.
											int luck = (int) (Math.random() * 100);
											rb.getBonus(pl,luck);
										}
									}
								}
							}
						}
					} else {
						hm.remove(s);
						cancel();
					}
				}	
			}
		}.runTaskTimer(main, 0, 20).getTaskId();		
	}
}
