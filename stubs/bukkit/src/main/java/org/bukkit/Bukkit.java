// Stand-in for the Bukkit API: the static door to the one running Server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	static Server server;

	public static Server getServer(){
		return server;
	}

	public static ScoreboardManager getScoreboardManager(){
		return server.scoreboardManager;
	}

	public static List<Player> getOnlinePlayers(){
		return server.players;
	}

	public static CommandSender getConsoleSender(){
		return server.console;
	}

	/**
	 * Returns nothing here; Bukkit's returns the number of recipients.
	 */
	public static void broadcastMessage(String message){
		for(Player p : server.players){
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}
}
