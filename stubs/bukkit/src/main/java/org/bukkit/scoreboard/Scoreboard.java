// Stand-in for the Bukkit API: a scoreboard's objectives by name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	public final Map<String, Objective> objectives = new LinkedHashMap<>();

	/**
	 * The criteria is dropped here, unlike Bukkit, which keeps it.
	 */
	public Objective registerNewObjective(String name, String criteria){
		if(objectives.containsKey(name)){
			throw new IllegalArgumentException("An objective of name '"+name+"' already exists");
		}
		Objective o = new Objective();
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name){
		return objectives.get(name);
	}
}
