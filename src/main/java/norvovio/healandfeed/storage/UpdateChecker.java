/*
 * Runs on the calling thread, so a slow address holds up whoever calls register. The result
 * reaches the console through LoggerMessage in green, yellow or red.
 */
package norvovio.healandfeed.storage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import norvovio.healandfeed.HealAndFeed;

/**
 * Compares the running version with the first line of text at Config.updateurl.
 */
public class UpdateChecker 
{
	public static void register()
	{
		String url = HealAndFeed.getInstance().getConfig().getString("Config.updateurl");
		
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)))
		{
			// readLine gives null for an empty response; String.valueOf turns it into the text
			// "null", so trim cannot throw.
			String latest = String.valueOf(reader.readLine()).trim();
			
			// This is an exact text match after trimming, so any other text, even a lower number,
			// is logged as a new version.
			if (latest.equals(PluginDescription.version))
				LoggerMessage.log(LoggerMessage.LogLevel.SUCCESS, "You are running the latest version, " + PluginDescription.version + ".");
			else
				LoggerMessage.log(LoggerMessage.LogLevel.INFO, "A new version is available: " + latest + " (you are running " + PluginDescription.version + ").");
		}
		catch (IOException e)
		{
			// The start goes on without the check.
			LoggerMessage.log(LoggerMessage.LogLevel.WARNING, "The update check failed: " + e);
		}
	}
}
