/*
 * When a player quits, uses the value main.hm holds for their name as both a key into main.pl,
 * whose count drops by one, and an objective name whose gray-name score is zeroed, then drops the
 * mapping.
 */
package me.dorsavex.floors;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class LeftEvent implements Listener {
    private Main main;

    public LeftEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void playerLeft(PlayerQuitEvent e){
        Player p = e.getPlayer();
        // Players with no hm entry leave pl and the scoreboard untouched.
        if (main.hm.get(p.getName()) != null) {
            main.pl.put(main.hm.get(p.getName()), main.pl.get(main.hm.get(p.getName()))-1); //Réduction du nombre de joueurs.
            Scoreboard sb = p.getScoreboard();
            Objective o1 = sb.getObjective(main.hm.get(p.getName()));
            // Before the game begins there is no objective yet, and no score to zero.
            if (o1 != null) {
                Score player = o1.getScore(ChatColor.GRAY+p.getName());
                player.setScore(0);
            }
            // Removal comes last because each step above looks the name up in hm again.
            main.hm.remove(p.getName());
        }
    }
}
