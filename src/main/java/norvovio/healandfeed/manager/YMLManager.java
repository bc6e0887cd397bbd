/*
 * Sets up the messages and config files at startup. On shutdown it reloads each file before saving
 * it. For config.yml, reloading first means the file is written back as it was read from disk,
 * discarding in-memory edits.
 */
package norvovio.healandfeed.manager;

import norvovio.healandfeed.HealAndFeed;
import norvovio.healandfeed.storage.YML.Config;
import norvovio.healandfeed.storage.YML.Messages;

public class YMLManager 
{
	public static void register()
	{
		Messages.registerMessages();
		Config.setupConfig();
		Config.registerConfig();
	}
	
	public static void unregister()
	{
		Messages.reloadMessages();
		Messages.saveMessages();	
		HealAndFeed.getInstance().reloadConfig();
		HealAndFeed.getInstance().saveConfig();
	}
}
