package net.prirovik.expbank;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/*
 * bank will store informations of a given account
 */
public class Bank {

	private String pseudo;
	private Integer amount;

	/**
	 * @param pseudo pseudo of the owner
	 * @param amount the number of xp level in this account
	 */
	public Bank(String pseudo, int amount){
		this.pseudo = pseudo;
		this.amount = amount;
	}
	/**
	 * @return pseudo of the owner
	 */
	public String getPseudo(){
		return pseudo;
	}
	/**
	 * @return the amount in the owner a/c
	 */
	public Integer getAmount(){
		return amount;
	}

	/**
	 * to be used in the init banks method in ExpBank
	 * init banks with informations given in config.
	 */
	public void setBanksFromConfig(){
		// Overwrites any entry already in the map under this pseudo, so with duplicate names the
		// last one loaded wins.
		ExpBank.getInstance().expbank.put(pseudo, amount);
	}

	/**
	 * save informations from bank in config
	 */
	public void setBanksToConfig(){
		File file = new File(ExpBank.getInstance().getDataFolder(), "accounts.yml");
		// The file is re-read on each save, so accounts already on disk are kept and only this
		// pseudo's section is rewritten.
		YamlConfiguration accounts = YamlConfiguration.loadConfiguration(file);
		if(accounts == null) return;
		accounts.set(pseudo + ".name", pseudo);
		accounts.set(pseudo + ".amount", amount);
		try {
			accounts.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * save informations of an account in config - edit amount in a given account
	 */
	public void editBanksToConfig() {
		File file = new File(ExpBank.getInstance().getDataFolder(), "accounts.yml");
		YamlConfiguration accounts = YamlConfiguration.loadConfiguration(file);
		if(accounts == null) return;
		// Only accounts already present in the file are updated; an unknown pseudo leaves the file
		// unchanged and creates nothing.
		if(!accounts.contains(pseudo)) return;
		accounts.set(pseudo + ".amount", amount);
		try {
			accounts.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
