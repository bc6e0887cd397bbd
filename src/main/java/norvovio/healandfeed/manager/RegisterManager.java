/*
 * Wires the plugin up at startup in a fixed order. The description strings come first because the
 * chat prefix they build is used in every command reply. Messages, metrics, command executors and
 * tab completers follow, then the YAML files. The update check runs last, after
 * YMLManager.register has written a missing config.yml with its defaults.
 */
package norvovio.healandfeed.manager;

import norvovio.healandfeed.HealAndFeed;
import norvovio.healandfeed.commands.FeedCommand;
import norvovio.healandfeed.commands.FireCommand;
import norvovio.healandfeed.commands.HealAndFeedCommand;
import norvovio.healandfeed.commands.HealCommand;
import norvovio.healandfeed.metrics.Metrics;
import norvovio.healandfeed.storage.PluginDescription;
import norvovio.healandfeed.storage.TabulatorCompleter;
import norvovio.healandfeed.storage.UpdateChecker;

public class RegisterManager 
{
	public static void register()
	{
		PluginDescription.register();
		MessageManager.register();
		registerMetrics();
		registerCommand();
		registerTabulatorCompleter();
		YMLManager.register();
		updateChecker();
	}

	private static void updateChecker()
	{
		// The config value is compared as text, so only a value that reads exactly as true turns
		// on the check.
		if (HealAndFeed.getInstance().getConfig().getString("Config.updatechecker").equals("true"))
			UpdateChecker.register();
	}
	
	private static void registerCommand()
	{
		// Each name must be declared as a command by the plugin, because setExecutor is called
		// directly on the result of getCommand.
		HealAndFeed.getInstance().getCommand("heal").setExecutor(new HealCommand());
		HealAndFeed.getInstance().getCommand("feed").setExecutor(new FeedCommand());
		HealAndFeed.getInstance().getCommand("fire").setExecutor(new FireCommand());
		HealAndFeed.getInstance().getCommand("healandfeed").setExecutor(new HealAndFeedCommand());
	}
	
	private static void registerTabulatorCompleter()
	{
		// Each command gets its own TabulatorCompleter instance.
		HealAndFeed.getInstance().getCommand("heal").setTabCompleter(new TabulatorCompleter());
		HealAndFeed.getInstance().getCommand("feed").setTabCompleter(new TabulatorCompleter());
		HealAndFeed.getInstance().getCommand("fire").setTabCompleter(new TabulatorCompleter());
		HealAndFeed.getInstance().getCommand("healandfeed").setTabCompleter(new TabulatorCompleter());
	}
	
	private static void registerMetrics()
	{
		int pluginId = 12245;
        // Metrics is built from the plugin instance and the fixed numeric id above.
        Metrics metrics = new Metrics(HealAndFeed.getInstance(), pluginId);
        
        metrics.addCustomChart(new Metrics.SimplePie("", () ->
        {
            return "";
        }));
	}
}
