// Stand-in for the Bukkit API and a server's ticks: repeating tasks run first after their delay,
// then every period until they are cancelled; 20 ticks make a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long now;

	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period){
		times.add(new long[]{now+delay, period});
		tasks.add(task);
		return new BukkitTask(tasks.size());
	}

	public void cancelTask(int id){
		tasks.set(id-1, null);
	}

	public void tick(long ticks){
		for(long end = now+ticks; now < end;){
			now++;
			for(int i = 0; i < tasks.size(); i++){
				long[] time = times.get(i);
				if(tasks.get(i) != null && time[0] <= now){
					time[0] = now+time[1];
					tasks.get(i).run();
				}
			}
		}
	}
}
