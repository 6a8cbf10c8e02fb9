// Stand-in for the Bukkit API: a potion of a type and level, made into an item.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;

	public Potion(PotionType type, int level){
		this.type = type;
		this.level = level;
	}

	public ItemStack toItemStack(int amount){
		ItemStack item = new ItemStack(Material.POTION, amount);
		item.getItemMeta().setDisplayName(type+" "+level);
		return item;
	}
}
