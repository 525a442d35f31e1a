/* Stand-in for Bukkit's JavaPlugin: its data folder, config.yml and commands come from the stand-in server. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class JavaPlugin implements Plugin {

	private FileConfiguration config;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public File getDataFolder(){
		return StandInServer.dataFolder;
	}

	/** Copies the config.yml of the plug-in's jar into the data folder, unless one is there. */
	public void saveDefaultConfig(){
		File file = new File(getDataFolder(), "config.yml");
		if(file.exists()) return;
		getDataFolder().mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.copy(in, file.toPath());
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig(){
		if(config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		return config;
	}

	public void reloadConfig(){
		config = null;
	}

	public PluginCommand getCommand(String name){
		return StandInServer.commands.get(name);
	}
}
