package net.prirovik.expbank.listeners;

import net.prirovik.expbank.ExpBank;
import net.prirovik.expbank.utils.menus.GuiManager;

import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Unless Type is command, a right click on a sign whose first line is [ExpBank] opens the account menu.
 */
public class SignListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		if(ExpBank.getInstance().getConfig().getString("Type").equalsIgnoreCase("command")) return;
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		BlockState state = e.getClickedBlock().getState();
		if(state instanceof Sign && ((Sign) state).getLine(0).equalsIgnoreCase("[ExpBank]")){
			final GuiManager menu = new GuiManager("ExpBank - Account", 2);
			menu.createMenuAccount(e.getPlayer());
			menu.openMenu(e.getPlayer());
		}
	}
}
