// Stand-in for the Bukkit server API (see README): the colours the plug-in uses.
package org.bukkit;

public enum ChatColor
{
	GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "§" + code;
	}
}
