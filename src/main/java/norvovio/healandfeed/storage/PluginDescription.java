/*
 * Holds the plugin's name, version and coloured chat prefix, taken from the plugin description.
 * The fields stay null until register() runs, so it must run before any command reply is built.
 */
package norvovio.healandfeed.storage;

import org.bukkit.ChatColor;

import norvovio.healandfeed.HealAndFeed;

public class PluginDescription 
{
	public static String prefix;
	public static String version;
	public static String name;
	
	public static void register()
	{
		version = HealAndFeed.getInstance().getDescription().getVersion();
		name = HealAndFeed.getInstance().getDescription().getName();
		prefix = ChatColor.GOLD + "[" + ChatColor.BLUE + name + ChatColor.GOLD + "]";
	}	
}
