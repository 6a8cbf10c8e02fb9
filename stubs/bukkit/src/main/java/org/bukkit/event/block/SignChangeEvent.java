// Stand-in for the Bukkit API: a player writes a sign; the sign keeps the lines as the event leaves them.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines){
		super(player);
		this.lines = lines;
	}

	public String getLine(int i){
		return lines[i];
	}

	public void setLine(int i, String line){
		lines[i] = line;
	}

	public String[] getLines(){
		return lines;
	}
}
