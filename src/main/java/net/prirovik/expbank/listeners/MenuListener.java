package net.prirovik.expbank.listeners;

import net.prirovik.expbank.utils.GuiTraitement;
import net.prirovik.expbank.utils.menus.MenuAccount;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Clicks in the account menu: slots 0 to 3 withdraw and 5 to 8 deposit the clicked stack's size,
 * slot 17 quits. No item can be taken out of the menu.
 */
public class MenuListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e){
		if(!e.getInventory().getTitle().equals("ExpBank - Account")) return;
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		int slot = e.getRawSlot();
		if(slot >= MenuAccount.WITHDRAW1.getSlot() && slot <= MenuAccount.WITHDRAW4.getSlot()){
			GuiTraitement.withdraw(p, e.getCurrentItem().getAmount());
		}else if(slot >= MenuAccount.DEPOSIT1.getSlot() && slot <= MenuAccount.DEPOSIT4.getSlot()){
			GuiTraitement.deposit(p, e.getCurrentItem().getAmount());
		}else if(slot == MenuAccount.QUIT.getSlot()){
			p.closeInventory();
		}
	}
}
