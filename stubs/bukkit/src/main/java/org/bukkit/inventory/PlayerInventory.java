// Stand-in for the Bukkit API: a player's 36 slots and the one held in hand.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	public final ItemStack[] contents = new ItemStack[36];
	public int held;

	public void addItem(ItemStack... items){
		for(ItemStack item : items){
			int slot = Arrays.asList(contents).indexOf(null);
			if(slot >= 0){
				contents[slot] = item;
			}
		}
	}

	public void clear(){
		Arrays.fill(contents, null);
	}
}
