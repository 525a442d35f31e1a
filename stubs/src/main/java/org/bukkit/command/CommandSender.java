/* Stand-in for Bukkit's CommandSender: used as is, it is the console; messages are printed with their receiver. */
package org.bukkit.command;

import standin.StandInServer;

public class CommandSender {

	private final String name;

	public CommandSender(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		StandInServer.print(name, message);
	}

	/** The console is an operator. */
	public boolean isOp(){
		return true;
	}

	/** An operator has every permission; others those that plugin.yml gives by default. */
	public boolean hasPermission(String permission){
		return isOp() || "true".equals(String.valueOf(StandInServer.permissionDefault(permission)));
	}
}
