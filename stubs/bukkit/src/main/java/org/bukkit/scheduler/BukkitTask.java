// Stand-in for the Bukkit API: a scheduled task, known by its id.
package org.bukkit.scheduler;

public class BukkitTask {
	private final int id;

	BukkitTask(int id){
		this.id = id;
	}

	public int getTaskId(){
		return id;
	}
}
