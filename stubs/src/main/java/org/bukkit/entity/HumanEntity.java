/* Stand-in for Bukkit's HumanEntity: opens and closes menus, printing what it shows. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

import standin.StandInServer;

public class HumanEntity extends CommandSender {

	/** The menu open now, or null: the stand-in server's record, not Bukkit's API. */
	public Inventory menu;

	public HumanEntity(String name){
		super(name);
	}

	public void openInventory(Inventory inventory){
		menu = inventory;
		StandInServer.print(getName(), "opens \"" + inventory.getTitle() + "\", " + inventory.getSize() / 9 + " rows");
		for(int i = 0; i < inventory.getSize(); i++){
			if(inventory.getItem(i) != null) StandInServer.out.println("  " + i + ": " + inventory.getItem(i));
		}
	}

	public void closeInventory(){
		if(menu != null) StandInServer.print(getName(), "closes \"" + menu.getTitle() + "\"");
		menu = null;
	}
}
