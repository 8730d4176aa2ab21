package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours the plugin uses, as their chat codes. */
public enum ChatColor {
	GREEN('a'), RED('c'), AQUA('b'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
