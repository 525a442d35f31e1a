/* Stand-in for Bukkit's InventoryClickEvent: a click on one slot of the menu a player has open. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot){
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked(){
		return who;
	}

	public Inventory getInventory(){
		return inventory;
	}

	public int getRawSlot(){
		return slot;
	}

	/** The item in the clicked slot; null for an empty slot or one outside the menu. */
	public ItemStack getCurrentItem(){
		return slot >= 0 && slot < inventory.getSize() ? inventory.getItem(slot) : null;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		this.cancelled = cancel;
	}
}
