// Stand-in for the Bukkit API: a stack of items with its damage, name and enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type){
		this(type, 1);
	}

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}

	public Material getType(){
		return type;
	}

	public int getAmount(){
		return amount;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public short getDurability(){
		return durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	/**
	 * Returns the stack's own meta, so edits hold without setItemMeta, unlike Bukkit, which hands
	 * back a copy.
	 */
	public ItemMeta getItemMeta(){
		return meta;
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}

	public void addEnchantment(Enchantment enchantment, int level){
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString(){
		return amount+" "+type+(meta.getDisplayName() == null ? "" : " \""+meta.getDisplayName()+"\"")
				+(enchantments.isEmpty() ? "" : " "+enchantments)+(durability == 0 ? "" : " damage "+durability);
	}
}
