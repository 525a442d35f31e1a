/* Stand-in for Bukkit's Material: only the materials the plug-in names. */
package org.bukkit;

public enum Material {
	WOOL, EMERALD, GOLD_BLOCK, WOOD_DOOR
}
