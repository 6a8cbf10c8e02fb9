/*
 * Builds a fresh sidebar for one arena, with an objective named after the arena, a header line and
 * a blank line both scored 99, and a line for each arena player. Every player mapped to the arena
 * in main.hm gets this new board, replacing the one they had.
 */
package me.dorsavex.floors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboards {
	
	private Main main;
	
	public Scoreboards(Main main){
		this.main = main;
	}
	
	public void playerSb(String s, int i){
			ScoreboardManager sbm = Bukkit.getScoreboardManager();
			Scoreboard sb = sbm.getNewScoreboard();
    		Objective o = sb.registerNewObjective(s, "dummy");
    		o.setDisplayName("§3The Floors");
    		o.setDisplaySlot(DisplaySlot.SIDEBAR);

    		Score arena = o.getScore("§e§lArena: §9"+s);
        	arena.setScore(99);
        	Score blank = o.getScore("§f");
        	blank.setScore(99);
    		for(Player p : Bukkit.getServer().getOnlinePlayers()){
    			if(main.hm.containsKey(p.getName())
    			&& main.hm.get(p.getName()).equals(s)){
            		Score player = o.getScore("§7"+p.getName());
                	// All players get the same score i, which PlayerDie reads as their floor
                	// number.
                	player.setScore(i);
                	p.setScoreboard(sbm.getMainScoreboard());
                	p.setScoreboard(sb);
                }
    		}
	}
}
