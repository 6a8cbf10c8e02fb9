// Stand-in for the Bukkit API: the item types the plug-in names.
package org.bukkit;

public enum Material {
	CAKE, IRON_SWORD, FIREBALL, ENDER_PEARL, POTION, FIREWORK, WOOD_SWORD
}
