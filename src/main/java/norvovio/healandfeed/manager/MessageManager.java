/*
 * Loads messages.yml at start-up and writes the texts held in memory back to it at shutdown.
 */
package norvovio.healandfeed.manager;

import norvovio.healandfeed.storage.YML.Messages;

public class MessageManager 
{
	public static void register()
	{
		Messages.registerMessages();
	}
	
	public static void unregister()
	{
		Messages.saveMessages();
	}
}
