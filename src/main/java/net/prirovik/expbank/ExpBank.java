package net.prirovik.expbank;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.prirovik.expbank.commands.ExpCmd;
import net.prirovik.expbank.commands.ExpGuiCmd;
import net.prirovik.expbank.commands.ExpReloadCmd;
import net.prirovik.expbank.commands.ExpSignCmd;
import net.prirovik.expbank.listeners.ListenerManager;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ExpBank extends JavaPlugin{
	/**
	 * @param expbank the Map which store informations of each account.
	 */
	public Map<String, Integer> expbank = new HashMap<String, Integer>();
	/**
	 * @param instance the instance of ExpBank.
	 */
	private static ExpBank instance;

	@Override
	public void onEnable() {
		super.onEnable();
		// Must be set before any executor is built: ExpCmd reads getInstance() into a field when
		// it is constructed.
		instance = this;
		saveDefaultConfig();
		new ListenerManager(instance).registerEvents();
		// "command" or "all" selects a typed-command executor, chosen by CommandGui. Any other
		// Type value selects the sign executor.
		if(getConfig().getString("Type").equalsIgnoreCase("command") || getConfig().getString("Type").equalsIgnoreCase("all")){
			if(!getConfig().getBoolean("CommandGui")){
				getCommand("expbank").setExecutor(new ExpCmd());
			}else{
				getCommand("expbank").setExecutor(new ExpGuiCmd());
			}
		}else{
			getCommand("expbank").setExecutor(new ExpSignCmd());
		}
		getCommand("expreload").setExecutor(new ExpReloadCmd());
		initBanks();
	}
	/**
	 * Init all banks in the config
	 * Set them in expbank
	 */
	public void initBanks() {
		File file = new File(getDataFolder(), "accounts.yml");
		YamlConfiguration accounts = YamlConfiguration.loadConfiguration(file);
		if(accounts == null) return;
		// Top-level keys only, one section per account. The owner comes from ".name", not from the
		// key. A missing amount reads as 0 and a negative one becomes 0.
		for(String key : accounts.getKeys(false)){
			String pseudo = accounts.getString(key + ".name");
			int amount = accounts.getInt(key + ".amount");
			if(amount<0) amount = 0;
			// Entries are put or overwritten. Map entries absent from the file are kept, which
			// matters when this runs again on reload.
			new Bank(pseudo, amount).setBanksFromConfig();
		}
	}

	/**
	 * Gives a player without an account one with DefaultAmount levels, saved in accounts.yml.
	 * Used on join and by /expreload for online players.
	 */
	public void createAccount(Player p){
		int amount = getConfig().getInt("DefaultAmount");
		// A negative DefaultAmount is stored as 0.
		if(amount<0)amount=0;
		if(!expbank.containsKey(p.getName())){
			expbank.put(p.getName(), amount);
			new Bank(p.getName(), amount).setBanksToConfig();
		}
	}

	@Override
	public void onDisable() {
		super.onDisable();
	}

	/**
	 * @return the instance of ExpBank
	 */
	public static ExpBank getInstance(){
		return instance;
	}
	/**
	 * This method check if a given String is an Integer or not
	 * @param string the String to check
	 * @return true the string is an Integer 
	 * @return false the strig is not an Integer
	 */
	public boolean isInt(String string){
		// Out-of-range values and null give false. A leading sign is accepted, so "-5" counts as
		// an int.
		try{
			Integer.parseInt(string);
			return true;
		}catch(NumberFormatException e){
			return false;
		}
	}

}
