package net.prirovik.expbank.commands;

import net.prirovik.expbank.utils.menus.GuiManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /expbank when the typed-command mode is selected with the GUI: opens the account menu.
 */
public class ExpGuiCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		final GuiManager menu = new GuiManager("ExpBank - Account", 2);
		menu.createMenuAccount(p);
		menu.openMenu(p);
		return true;
	}
}
