package norvovio.healandfeed.metrics;

import java.util.concurrent.Callable;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats' Metrics under the name RegisterManager uses; the jar relocates bStats into this package.
 */
public class Metrics extends org.bstats.bukkit.Metrics
{
	/**
	 * serviceId is this plug-in's id on bStats; the test expects bStats to write
	 * plugins/bStats/config.yml once this runs.
	 */
	public Metrics(JavaPlugin plugin, int serviceId)
	{
		super(plugin, serviceId);
	}
	
	public static class SimplePie extends org.bstats.charts.SimplePie
	{
		public SimplePie(String chartId, Callable<String> callable)
		{
			super(chartId, callable);
		}
	}
}
