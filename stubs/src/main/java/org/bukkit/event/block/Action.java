/* Stand-in for Bukkit's Action: the stand-in server only right-clicks. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
