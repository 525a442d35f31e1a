/* Stand-in for Bukkit's Sign: four lines of text, the first one given. */
package org.bukkit.block;

public class Sign extends BlockState {

	private final String[] lines = {"", "", "", ""};

	public Sign(String firstLine){
		lines[0] = firstLine;
	}

	public String getLine(int index){
		return lines[index];
	}
}
