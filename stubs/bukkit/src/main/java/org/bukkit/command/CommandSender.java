// Stand-in for the Bukkit API: anyone who is sent messages, a player or the console; each
// message is kept, and printed as "[NAME] text" while a console runs.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public static boolean echo;
	public final List<String> messages = new ArrayList<>();
	private final String name;

	public CommandSender(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		messages.add(message);
		if(echo){
			System.out.println("["+name+"] "+message);
		}
	}
}
