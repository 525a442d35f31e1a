/*
 * Defines the account menu's fixed layout. Each constant pairs a slot with an item stack, a
 * display name and a one-line lore. These live on the enum constants and are shared by every menu
 * built from them, with getItem copying the current name and lore onto the stack on each read.
 */
package net.prirovik.expbank.utils.menus;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum MenuAccount {
   
	
	/**
	 * Withdraw buttons fill slots 0 to 3 from largest to smallest, and deposit buttons mirror them
	 * in 5 to 8 around the middle item at 4. Each wool stack's count equals the levels in its
	 * name.
	 */
	WITHDRAW1(0, new ItemStack(Material.WOOL, 30, (short) 14), "§6Withdraw 30 levels", "§7Click to withdraw"),
	WITHDRAW2(1, new ItemStack(Material.WOOL, 10, (short) 14), "§6Withdraw 10 levels", "§7Click to withdraw"),
	WITHDRAW3(2, new ItemStack(Material.WOOL, 5, (short) 14), "§6Withdraw 5 levels", "§7Click to withdraw"),
	WITHDRAW4(3, new ItemStack(Material.WOOL, 1, (short) 14), "§6Withdraw 1 level", "§7Click to withdraw"),
	MIDDLE(4, new ItemStack(Material.EMERALD, 1), "§6Withdraw or Deposit levels !", "§7Right or Left !"),
	DEPOSIT1(5, new ItemStack(Material.WOOL, 1, (short) 5), "§6Deposit 1 level", "§7Click to deposit"),
	DEPOSIT2(6, new ItemStack(Material.WOOL, 5, (short) 5), "§6Deposit 5 level", "§7Click to deposit"),
	DEPOSIT3(7, new ItemStack(Material.WOOL, 10, (short) 5), "§6Deposit 10 level", "§7Click to deposit"),
	DEPOSIT4(8, new ItemStack(Material.WOOL, 30, (short) 5), "§6Deposit 30 level", "§7Click to deposit"),
	/**
	 * The {exp} text is never filled in here, because GuiManager.createMenuAccount replaces this
	 * whole name with the balance.
	 */
	SOLDE(9, new ItemStack(Material.GOLD_BLOCK, 1), "§6You have {exp} levels", "§7Wow !"),
	QUIT(17, new ItemStack(Material.WOOD_DOOR, 1), "§cQuit", "§7Thanks to use ExpBank !");
	
	private int slot;
	private ItemStack item;
	private String name;
	private String desc;
	
	MenuAccount(int slot, ItemStack item, String name, String desc){
		setSlot(slot);
		setIt(item);
		setName(name);
		setDesc(desc);
	}

	public ItemStack getItem() {
		// The stored ItemStack itself is changed and returned, not a copy, so the name and lore set
		// here stay on the constant's item.
		final ItemMeta im = item.getItemMeta();
		im.setLore(Arrays.asList(desc));
		im.setDisplayName(name);
		item.setItemMeta(im);
		return item;
	}

	
    public int getSlot() {
		return this.slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	/**
	 * Returns the stack as stored, without applying the current name and lore the way getItem
	 * does.
	 */
	public ItemStack getIt() {
		return this.item;
	}

	public void setIt(ItemStack it) {
		this.item = it;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}



	
}
