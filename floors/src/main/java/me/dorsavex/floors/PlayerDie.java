/*
 * Handles deaths and respawns of players in an arena. A death clears drops and lowers the player's
 * sidebar score, which holds their floor number; above zero the respawn point becomes the floor
 * below, otherwise the player is eliminated. Elimination lowers the arena's count in main.pl, may
 * start a deathmatch on the top floor, and at one player left names the winner and clears main.cd
 * and main.pl for the arena. A killing player gets a random bonus and brief regeneration, and each
 * respawn in an arena adds an enchanted wooden sword.
 */
package me.dorsavex.floors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerDie implements Listener {
	
	private Main main;
	private RandomBonus rb;

	public PlayerDie(Main main, RandomBonus rb){
		this.main  = main;
		this.rb = rb;
	}
	
	@EventHandler
	public void playerDie(PlayerDeathEvent e){
		Player p = e.getEntity();
		// Death messages are hidden for every player, not only those in an arena.
		e.setDeathMessage(null);
		String arena = main.hm.get(p.getName());
		if(arena != null){
			Scoreboard sb = p.getScoreboard();
			// The objective carries the arena's name, as registered by Scoreboards.playerSb.
			Objective o = sb.getObjective(arena);
			Score player = o.getScore("§7"+p.getName());
			// The score is the player's floor number, e.g. dying at 3 respawns at floor 2's
			// location.
			int score = player.getScore() - 1;
			e.getDrops().clear();
			// A score of 0 means elimination, e.g. dying with score 1.
			if(score > 0){
				String[] loc = main.getConfig().getString("The Floors."+arena+"."+score).split(";");
				// The true flag forces this spawn point without a bed, so the respawn lands on the
				// floor location.
				p.setBedSpawnLocation(new Location(
    					p.getWorld(),
    					Integer.parseInt(loc[0]),
    					Integer.parseInt(loc[1]),
    					Integer.parseInt(loc[2])
					), true);
				player.setScore(score);
			}else{
				p.sendMessage("§9§lThe Floors > §cYou are eliminated! More skill next time.");
				p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
				main.hm.remove(p.getName());
				int pl = main.pl.get(arena) - 1;
				main.pl.put(arena, pl);
				player.setScore(0);
				// Once the remaining players do not outnumber the floors, e.g. 3 players in a
				// 3-floor arena, each one is sent to the top floor with score 0, so their next
				// death eliminates them.
				if(pl <= main.getConfig().getInt("The Floors."+arena+".floors")){
					for(Player players : Bukkit.getOnlinePlayers()){
						if(main.hm.get(players.getName()) != null
						&& main.hm.get(players.getName()).equals(arena)){
	        				String[] loc = main.getConfig().getString("The Floors."+arena+"."+main.getConfig().getInt("The Floors."+arena+".floors")).split(";");
	        				players.teleport(new Location(
	            					players.getWorld(),
	            					Integer.parseInt(loc[0]),
	            					Integer.parseInt(loc[1]),
	            					Integer.parseInt(loc[2])
	        					)
	        				);
	        				Score dm = o.getScore("§7"+players.getName());
	        				dm.setScore(0);
	        				players.sendMessage("§9§lThe Floors > §4Deathmatch! §cIf you die, you will be eliminated!");
						}
					}
				}
				// With one player left, the player still in the arena is announced as winner, with a
				// killer or without, and the arena's state is cleared.
				if(pl == 1){
					for(Player winner : Bukkit.getOnlinePlayers()){
						if(arena.equals(main.hm.get(winner.getName()))){
							Bukkit.broadcastMessage("§9§lThe Floors > §aThe player §b"+winner.getName()+" §awon in the arena §e"+arena+"§a!");
							winner.getInventory().clear();
							winner.teleport(winner.getWorld().getSpawnLocation());
							main.hm.remove(winner.getName());
						}
					}
					main.cd.remove(arena);
					main.pl.remove(arena);
				}
				// The eliminated player respawns at the world spawn.
				p.setBedSpawnLocation(p.getWorld().getSpawnLocation(), true);
			}
			if(p.getKiller() instanceof Player){
				// The roll is 0 to 99; RandomBonus.getBonus maps it to one item.
				int luck = (int)(Math.random() * 100);
				rb.getBonus(p.getKiller(), luck);
				p.getKiller().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 0));
			}
		}
	}
	
	@EventHandler
	public void playerRespawn(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		String arena = main.hm.get(p.getName());
		if(arena != null){
			ItemStack is = new ItemStack(Material.WOOD_SWORD);
		    is.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		    p.getInventory().addItem(is);
		}
	}
}
