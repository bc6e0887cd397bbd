package norvovio.healandfeed.storage.YML;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.healandfeed.HealAndFeed;

/**
 * The chat texts in messages.yml, which every command reads.
 */
public class Messages 
{
	/**
	 * Built when the class first loads, so HealAndFeed.getInstance() must already be set by then.
	 */
	private static final File messagesFile = new File(HealAndFeed.getInstance().getDataFolder(), "messages.yml");
	private static FileConfiguration messages;

	public static FileConfiguration getMessages()
	{
		return messages;
	}
	
	public static void registerMessages()
	{
		// The bundled texts are written only when no file exists.
		if (!messagesFile.exists())
			HealAndFeed.getInstance().saveResource("messages.yml", false);
		reloadMessages();
	}
	
	public static void reloadMessages()
	{
		// Replaces the whole set of texts; a missing file gives an empty one.
		messages = YamlConfiguration.loadConfiguration(messagesFile);
	}
	
	public static void saveMessages()
	{
		try
		{
			messages.save(messagesFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
