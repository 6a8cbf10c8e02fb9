// Stand-in for the Bukkit API: a world keeps its blocks and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	public final Map<String, Block> blocks = new HashMap<>();
	public final List<Object> entities = new ArrayList<>();

	public Location getSpawnLocation(){
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x+";"+y+";"+z, k -> new Block());
	}

	public <T> T spawn(Location location, Class<T> type){
		try{
			T entity = type.getDeclaredConstructor().newInstance();
			entities.add(entity);
			return entity;
		}catch(ReflectiveOperationException e){
			throw new IllegalArgumentException(e);
		}
	}
}
