/* Stand-in for Bukkit's ItemStack: a material, a stack size and a name and lore. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(Material type, int amount, short damage){
		this(type, amount);
	}

	public int getAmount(){
		return amount;
	}

	public ItemMeta getItemMeta(){
		return meta;
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}

	/** What a player sees of it: name, stack size, lore. */
	@Override
	public String toString(){
		String name = meta.getDisplayName() == null ? type.name() : meta.getDisplayName();
		return name + " x" + amount + (meta.getLore() == null ? "" : " " + meta.getLore());
	}
}
