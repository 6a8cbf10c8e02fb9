// Stand-in for the Bukkit API: a task that schedules itself and can cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period){
		return task = Bukkit.getServer().getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public void cancel(){
		Bukkit.getServer().getScheduler().cancelTask(task.getTaskId());
	}
}
