/* Stand-in for Bukkit's Player: a player on the stand-in server, with levels; each change of them is printed. */
package org.bukkit.entity;

import standin.StandInServer;

public class Player extends HumanEntity {

	private int level;

	public Player(String name, int level){
		super(name);
		this.level = level;
	}

	public int getLevel(){
		return level;
	}

	public void setLevel(int level){
		this.level = level;
		StandInServer.print(getName(), "levels: " + level);
	}

	@Override
	public boolean isOp(){
		return StandInServer.ops.contains(getName().toLowerCase());
	}
}
