/*
 * Performs deposit, withdraw and set on a target player's expbank balance on behalf of a sender p,
 * who may be the same player. Every method first rejects a non-positive amount. Deposit and set
 * also reject amounts above the config's MaxAmount. The new value goes into the map and into a
 * Bank built from the target's name, and only the sender is messaged.
 */
package net.prirovik.expbank.utils;

import net.prirovik.expbank.Bank;
import net.prirovik.expbank.ExpBank;

import org.bukkit.entity.Player;

public class Traitement {

	private static String prefix = "§7[§6ExpBank§7] ";
	private static ExpBank main = ExpBank.getInstance();
	private static Integer total;

	@SuppressWarnings("deprecation")
	public static void deposit(Player p , Player target, int amount){
		
		if(amount <= 0){
			p.sendMessage(prefix + "§cThis number must be positive.");
			return;
		}
		
		if(amount > main.getConfig().getInt("MaxAmount")){
			p.sendMessage(prefix + "§cThis number is too high.");
			return;
		}
		
		// Levels come from the target, not the sender. With target level 8, amount 8 passes and
		// leaves 0, while amount 9 is refused.
		if(amount > target.getLevel()){
			p.sendMessage(prefix + "§cThis player does not have enough levels.");
			return;
		}
		
		total = main.expbank.get(target.getName()) + amount;
		target.setLevel(target.getLevel() - amount);
		main.expbank.remove(target.getName());
		main.expbank.put(target.getName(), total);
		
		new Bank(target.getName(), total).editBanksToConfig();
		// This is a reference comparison. When both arguments are the same player object, the
		// message says "your account".
		if(target != p){p.sendMessage(prefix + "You successfuly deposed " + amount + " levels to " + target.getName());}
		else{p.sendMessage(prefix + "You successfuly deposed " + amount + " levels to your account.");}
	}

	@SuppressWarnings("deprecation")
	public static void withdraw(Player p, Player target, int amount){
		
		if(amount <= 0){
			p.sendMessage(prefix + "§cThis number must be positive.");
			return;
		}
		
		// The check is against the stored balance, so withdrawing the whole balance leaves 0.
		if(amount > main.expbank.get(target.getName())){
			p.sendMessage(prefix + "§cYou do not have enough levels in your ExpBank.");
			return;
		}
		
		total = main.expbank.get(target.getName()) - amount;
		target.setLevel(target.getLevel() + amount);
		main.expbank.remove(target.getName());
		main.expbank.put(target.getName(), total);

		new Bank(target.getName(), total).editBanksToConfig();
		if(target != p){p.sendMessage(prefix + "You successfuly withdrawed " + amount + " levels to " + target.getName());}
		else{p.sendMessage(prefix + "You successfuly withdrawed " + amount + " levels to your account.");}
	}
	
	public static void set(Player p, Player target, int amount){
		
		if(amount <= 0){
			p.sendMessage(prefix + "§cThis number must be positive.");
			return;
		}
		
		if(amount > main.getConfig().getInt("MaxAmount")){
			p.sendMessage(prefix + "§cThis number is too high.");
			return;
		}
		
		// Set ignores the old balance and never touches the target's level.
		main.expbank.remove(target.getName());
		main.expbank.put(target.getName(), amount);
		
		new Bank(target.getName(), amount).editBanksToConfig();
		if(target != p){p.sendMessage(prefix + "You successfuly set " + amount + " levels to " + target.getName());}
		else{p.sendMessage(prefix + "You successfuly set " + amount + " levels to your account.");}
	}
}
