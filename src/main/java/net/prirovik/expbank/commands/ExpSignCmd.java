/*
 * Answers /expbank by telling a player to right-click a sign whose first line is [ExpBank]; any
 * other sender is refused.
 */
package net.prirovik.expbank.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /expbank in sign mode: the bank is used through signs.
 */
public class ExpSignCmd implements CommandExecutor {

	private String prefix = "§7[§6ExpBank§7] ";

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		sender.sendMessage(prefix + "Right click on a sign with §a[ExpBank]§r on its first line to use your ExpBank.");
		// Both branches return true, so the server does not also send the command's usage line.
		return true;
	}
}
