/*
 * Handles deposit and withdraw clicks from the account menu. Each method checks permission, that
 * the player's name is a key in the plugin's expbank map, and that the drawing side holds enough
 * levels. On success it moves levels, stores the new total in the map and in a Bank built from the
 * name, then reopens a freshly filled account menu. Any failed check only sends a message.
 */
package net.prirovik.expbank.utils;

import net.prirovik.expbank.Bank;
import net.prirovik.expbank.ExpBank;
import net.prirovik.expbank.utils.menus.GuiManager;

import org.bukkit.entity.Player;

public class GuiTraitement {
	
	private static String prefix = "§7[§6ExpBank§7] ";
	private static ExpBank main = ExpBank.getInstance();
	/**
	 * Scratch value shared by both methods; it holds the new balance only while one call runs.
	 */
	private static Integer total;

	public static void deposit(Player p, int amount){
		
		if(p.hasPermission("expbank.deposit")){
			if(main.expbank.containsKey(p.getName())){
				// The amount may equal the current level, leaving it at 0. Example: level 12,
				// balance 40, amount 10 gives level 2 and balance 50.
				if(p.getLevel() >= amount){
					total = main.expbank.get(p.getName()) + amount;
					p.setLevel(p.getLevel() - amount);
					main.expbank.remove(p.getName());
					main.expbank.put(p.getName(), total);
					new Bank(p.getName(), total).editBanksToConfig();
					p.sendMessage(prefix + "You successfuly deposed " + amount + " levels to your account.");
					p.closeInventory();
					// A new menu is built, not the old one reused, so createMenuAccount reads the
					// balance just stored.
					final GuiManager menu = new GuiManager("ExpBank - Account", 2);
					menu.createMenuAccount(p);
					menu.openMenu(p);
					return;
				}
				p.sendMessage(prefix + "§cYou do not have enough levels to deposit.");
				return;
			}
			p.sendMessage(prefix + "§cYou do not have any account.");
			return;
		}
		p.sendMessage(prefix + "§cYou do not have the permission.");
		return;	
	}
	
	public static void withdraw(Player p, int amount){

		if(p.hasPermission("expbank.withdraw")){
			if(main.expbank.containsKey(p.getName())){
				if(amount <= main.expbank.get(p.getName())){
					total = main.expbank.get(p.getName()) - amount;
					p.setLevel(p.getLevel() + amount);
					main.expbank.remove(p.getName());
					main.expbank.put(p.getName(), total);
					new Bank(p.getName(), total).editBanksToConfig();
					p.sendMessage(prefix + "You successfuly withdrawed " + amount + " levels to your account.");
					p.closeInventory();
					final GuiManager menu = new GuiManager("ExpBank - Account", 2);
					menu.createMenuAccount(p);
					menu.openMenu(p);
					return;
				}
				p.sendMessage(prefix + "§cYour ExpBank does not have enough levels.");
				return;
			}
			p.sendMessage(prefix + "§cYou do not have any account.");
			return;
		}
		p.sendMessage(prefix + "§cYou do not have the permission.");
		return;
	}	
}
