/*
 * Start class the server enables and disables; start-up goes to RegisterManager and shutdown to
 * UnregisterManager.
 */
package norvovio.healandfeed;

import org.bukkit.plugin.java.JavaPlugin;

import norvovio.healandfeed.manager.RegisterManager;
import norvovio.healandfeed.manager.UnregisterManager;

/**
 * The start class that plugin.yml names.
 */
public class HealAndFeed extends JavaPlugin
{
	private static HealAndFeed instance;

	public static HealAndFeed getInstance()
	{
		return instance;
	}

	@Override
	public void onEnable()
	{
		// Must come before register, because Messages calls getInstance() when its class first
		// initialises.
		instance = this;
		RegisterManager.register();
	}

	@Override
	public void onDisable()
	{
		UnregisterManager.unregister();
	}
}
