package net.prirovik.expbank.commands;

import net.prirovik.expbank.ExpBank;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExpReloadCmd implements CommandExecutor {

	private String prefix = "§7[§6ExpBank§7] ";

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("expreload")){
			if(args.length == 0){
				// config.yml and the accounts are reloaded from their files first, so only online
				// players still missing get a new account.
				ExpBank.getInstance().reloadConfig();
				ExpBank.getInstance().initBanks();
				for(Player p : Bukkit.getOnlinePlayers()){
					ExpBank.getInstance().createAccount(p);
					// The confirmation goes to each online player, not to the sender.
					p.sendMessage(prefix + "Config reloaded.");
				}
			}else{
				sender.sendMessage(prefix + "Just use §a/expreload");
			}
		}

		// This always returns false, so Bukkit also shows the usage line.
		return false;
	}

}
