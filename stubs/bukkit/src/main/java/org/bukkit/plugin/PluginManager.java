// Stand-in for the Bukkit API: keeps the listeners and calls each @EventHandler method whose
// parameter type fits an event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public <T extends Event> T callEvent(T event){
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					try{
						m.invoke(listener, event);
					}catch(ReflectiveOperationException e){
						// As on a server, a failing handler is reported and the others still run.
						(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace();
					}
				}
			}
		}
		return event;
	}
}
