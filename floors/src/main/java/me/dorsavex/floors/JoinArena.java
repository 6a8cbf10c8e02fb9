/*
 * Adds a player to an arena after checking that they are not already playing, that the arena is
 * not in a game, that it has at least one floor and that it is below options.maxPlayer. On success
 * it raises the arena's count in main.pl, records the arena in main.hm, teleports the player to
 * the top floor and tells every arena member. Reaching minPlayer then marks the arena "timer" and
 * starts the countdown through Timers.
 */
package me.dorsavex.floors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class JoinArena {
	
	private Main main;
	private Timers timer;
	
	public JoinArena(Main main, Timers timer){
		this.main  = main;
		this.timer = timer;
	}

	public void getArena(Player p, String s){
		if(main.hm.get(p.getName()) == null){
			if(main.cd.get(s) != null
			&& main.cd.get(s).equals("game")){
				p.sendMessage("§9§lThe Floors > §cThe arena §e"+s+" §cis already in game!");
			}
			else if(main.getConfig().getString("The Floors."+s+"."+main.getConfig().getInt("The Floors."+s+".floors")) == null){
				p.sendMessage("§9§lThe Floors > §cThere is no floor at the arena §e"+s+"§c!");
			}
			else if(main.pl.get(s) == null
			|| main.pl.get(s) < main.getConfig().getInt("The Floors.options.maxPlayer")){
				if(main.pl.get(s) == null){
					main.pl.put(s, 1);
				}else{
					main.pl.put(s, 1+main.pl.get(s));
				}
				p.sendMessage("§9§lThe Floors > §aYou joined the arena §e"+s+"§a!");
				main.hm.put(p.getName(), s);
				Bukkit.getConsoleSender().sendMessage("Player "+p.getName()+" joined arena "+s);
				// Players start on the highest floor, e.g. floors 3 reads key "3"; the world is
				// the joining player's own, since only x;y;z are stored.
				String[] loc = main.getConfig().getString("The Floors."+s+"."+main.getConfig().getInt("The Floors."+s+".floors")).split(";");
				p.teleport(new Location(
						p.getWorld(),
						Integer.parseInt(loc[0]),
						Integer.parseInt(loc[1]),
						Integer.parseInt(loc[2])
						)
				);
				for(Player pl : Bukkit.getServer().getOnlinePlayers()){
					if(main.hm.containsKey(pl.getName())
					&& main.hm.get(pl.getName()).equals(s)){
						pl.sendMessage("§9§lThe Floors > §e"+p.getName()+" §ajoined the game!");
						// Reaching exactly minPlayer marks the arena "timer" and starts a
						// countdown of 60, once for the arena.
						if(main.pl.get(s) == main.getConfig().getInt("The Floors.options.minPlayer")
						&& main.cd.get(s) == null){
							main.cd.put(s, "timer");
							timer.setCooldownLenght(s, 60, main.map);
							timer.startCooldown(s, main.map);
						}
						else if(main.pl.get(s) < main.getConfig().getInt("The Floors.options.minPlayer")){
							if(main.cd.get(s) != null
							&& main.cd.get(s).equals("timer")){
								pl.sendMessage("§9§lThe Floors > §cThere is not enought players to start the game!");
								main.cd.remove(s);
							}
						}
					}
				}
			}
			else{
				p.sendMessage("§9§lThe Floors > §cThe arena §e"+s+" §cis full!");
			}
		}else{
			p.sendMessage("§9§lThe Floors > §cYou already joined a game!");
		}
	}
	
}
