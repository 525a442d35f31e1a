package net.prirovik.expbank.listeners;

import net.prirovik.expbank.Bank;
import net.prirovik.expbank.ExpBank;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives a player who joins without an account one with DefaultAmount levels.
 */
public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(ExpBank.getInstance().expbank.containsKey(p.getName())) return;
		int amount = ExpBank.getInstance().getConfig().getInt("DefaultAmount");
		// A negative DefaultAmount is stored as 0.
		if(amount<0)amount=0;
		ExpBank.getInstance().expbank.put(p.getName(), amount);
		new Bank(p.getName(), amount).setBanksToConfig();
	}
}
