// Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses, each giving its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GREEN('a'), DARK_GREEN('2'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
