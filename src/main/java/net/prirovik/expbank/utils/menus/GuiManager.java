/*
 * Wraps one Bukkit inventory with a title and row count, fills it from the MenuAccount constants
 * and opens it for a player.
 */
package net.prirovik.expbank.utils.menus;

import net.prirovik.expbank.ExpBank;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GuiManager {
	
	private Inventory inv;
	private String name;
	private int line;
	
	public GuiManager(String name, int line){
		this.name = name;
		this.line = line;
		// Size is line times 9. Two lines give slots 0 to 17, reaching QUIT at 17.
		inv = Bukkit.createInventory(null, (line * 9), name); 
	}
	
	public void createMenu(){
		for(final MenuAccount item : MenuAccount.values()){
			inv.setItem(item.getSlot(), item.getItem());
		}
	}
		
	public void createMenuAccount(Player p){
		// Writes the balance into the shared SOLDE constant, so later menus keep this text.
		MenuAccount.SOLDE.setName("§6You have " + ExpBank.getInstance().expbank.get(p.getName()) + " levels");
		for(final MenuAccount item : MenuAccount.values()){
			inv.setItem(item.getSlot(), item.getItem());
		}
	}
	
	public void openMenu(Player p){
		p.openInventory(inv);
	}
	
	public String getName(){
		return name;
	}
	
	public int getLine(){
		return line;
	}
}
