/*
 * Gives a player one bonus item picked by a roll and tells them its name. The ranges 0–15 cake,
 * 16–30 iron sword, 31–55 fireball, 56–80 ender pearl, 81–95 speed potion and 96–100 firework do
 * not overlap, so a roll grants at most one item, and rolls outside 0–100 grant nothing. With
 * PlayerDie's 0–99 roll the chances are 16, 15, 25, 25, 15 and 4 percent.
 */
package me.dorsavex.floors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class RandomBonus {
	
	public RandomBonus(){
	}
	
	public void getBonus(Player p, int i){
		if(i >= 0 && i <= 15){
			ItemStack item = new ItemStack(Material.CAKE);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§cBomber cake! §7(right click)");
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §cBomber cake!");
		}
		if(i > 15 && i <= 30){
			ItemStack item = new ItemStack(Material.IRON_SWORD);
			// The damage is set close to the iron sword's durability limit, so it breaks after a
			// few hits.
			item.setDurability((short) 248);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §7Iron Sword (3 uses only)");
		}
		if(i > 30 && i <= 55){
			ItemStack item = new ItemStack(Material.FIREBALL);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§6Fire! §7(right click)");
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §6Fire!");
		}
		if(i > 55 && i <= 80){
			ItemStack item = new ItemStack(Material.ENDER_PEARL);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§3Ender Pearl §7(right click)");
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §3Ender Pearl");
		}
		if(i > 80 && i <= 95){
			// A level 1 speed potion, turned into a single-item stack.
			Potion pot = new Potion(PotionType.SPEED, 1);
			ItemStack item = pot.toItemStack(1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§dSpeed Potion §7(right click)");
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §dSpeed Potion");
		}
		if(i > 95 && i <= 100){
			ItemStack item = new ItemStack(Material.FIREWORK);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§aTake me up! §7(right click)");
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
			p.sendMessage("§9§lThe Floors > §bBonus received: §aTake me up!");
		}
	}
}
