package net.prirovik.expbank.listeners;

import net.prirovik.expbank.ExpBank;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives a player who joins without an account one with DefaultAmount levels.
 */
public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		ExpBank.getInstance().createAccount(e.getPlayer());
	}
}
