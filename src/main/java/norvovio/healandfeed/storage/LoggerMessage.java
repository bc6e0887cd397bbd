package norvovio.healandfeed.storage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

/**
 * Writes to the server console after the plugin prefix, in the colour of the level.
 */
public class LoggerMessage 
{
	public enum LogLevel
	{
		SUCCESS(ChatColor.GREEN), INFO(ChatColor.YELLOW), WARNING(ChatColor.RED);
		
		private final ChatColor color;
		
		LogLevel(ChatColor color)
		{
			this.color = color;
		}
	}
	
	public static void log(LogLevel level, String message)
	{
		// The level's colour comes after the prefix and its space, so it colours only the message,
		// e.g. prefix + " §a" + text.
		Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + " " + level.color + message);
	}
}
