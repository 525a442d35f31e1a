/* Stand-in for Bukkit's static server access: it answers from the stand-in server (standin.StandInServer). */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.StandInServer;

public final class Bukkit {

	/** The online player with that name, ignoring case, or null. */
	public static Player getPlayer(String name){
		for(Player p : StandInServer.players.values()){
			if(p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers(){
		return StandInServer.players.values();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title){
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager(){
		return StandInServer.pluginManager;
	}
}
