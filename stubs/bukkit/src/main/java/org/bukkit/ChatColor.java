// Stand-in for the Bukkit API: colour codes are "§" and one character.
package org.bukkit;

public enum ChatColor {
	GRAY('7');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public static String stripColor(String s){
		return s.replaceAll("§.", "");
	}

	@Override
	public String toString(){
		return "§"+code;
	}
}
