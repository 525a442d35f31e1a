/*
 * Hands the plugin's join, menu-click and sign listeners to Bukkit's plugin manager, on behalf of
 * the plugin given at construction.
 */
package net.prirovik.expbank.listeners;

import net.prirovik.expbank.ExpBank;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

/**
 * Registers every listener of the plugin with the server.
 */
public class ListenerManager {

	private ExpBank main;

	public ListenerManager(ExpBank main){
		this.main = main;
	}

	/**
	 * Each call registers fresh listener objects, so a second call makes every event reach two
	 * copies of each handler.
	 */
	public void registerEvents(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), main);
		pm.registerEvents(new MenuListener(), main);
		pm.registerEvents(new SignListener(), main);
	}
}
