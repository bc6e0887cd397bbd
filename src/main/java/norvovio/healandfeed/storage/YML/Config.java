/*
 * Handles config.yml in the plugin's data folder. setupConfig only logs startup lines when the
 * file already exists. registerConfig writes the bundled defaults to disk when the file is absent.
 */
package norvovio.healandfeed.storage.YML;

import java.io.File;

import norvovio.healandfeed.HealAndFeed;
import norvovio.healandfeed.storage.LoggerMessage;

public class Config 
{	
	/**
	 * The path is resolved when the class loads, which needs HealAndFeed.getInstance() to be
	 * available before Config is first touched.
	 */
	private static final File configFile = new File(HealAndFeed.getInstance().getDataFolder(), "config.yml");

	public static void setupConfig()
	{	
		if (configFile.exists())
		{
			LoggerMessage.log(LoggerMessage.LogLevel.SUCCESS, "Messages.yml has been initialised.");
			LoggerMessage.log(LoggerMessage.LogLevel.SUCCESS, "Config.yml has been initialised.");
		}
	}
	
	public static void registerConfig()
	{
		if (!configFile.exists())
		{
		    // copyDefaults merges the default values into the loaded config, so saveConfig writes
		    // out a complete file.
		    HealAndFeed.getInstance().getConfig().options().copyDefaults(true);
		    HealAndFeed.getInstance().saveConfig();
		}
	}
}
