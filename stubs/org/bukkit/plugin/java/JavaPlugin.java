// Stand-in for the Bukkit server API (see README): the base of a plug-in's start class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin
{
	private PluginDescriptionFile description;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;
	private boolean enabled;

	/** Host part: hands the plug-in its description and data folder, as the server's loader does. */
	public final void init(PluginDescriptionFile description, File dataFolder)
	{
		this.description = description;
		this.dataFolder = dataFolder;
		for (String name : description.getCommands())
			commands.put(name, new PluginCommand(name));
	}

	/** Host part: enables or disables the plug-in. */
	public final void setEnabled(boolean enabled)
	{
		if (this.enabled == enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	@Override
	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	@Override
	public Logger getLogger()
	{
		return Logger.getLogger(description.getName());
	}

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}

	/** plugins/NAME/config.yml, with the config.yml bundled in the plug-in as its defaults. */
	public FileConfiguration getConfig()
	{
		if (config == null)
			reloadConfig();
		return config;
	}

	@SuppressWarnings("unchecked")
	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml"))
		{
			if (bundled != null)
				((Map<String, Object>) new Yaml().load(bundled)).forEach(config::addDefault);
		}
		catch (IOException e)
		{
			getLogger().log(Level.SEVERE, "Could not read the bundled config.yml", e);
		}
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(new File(dataFolder, "config.yml"));
		}
		catch (IOException e)
		{
			getLogger().log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	/** Copies a file bundled in the plug-in into the data folder, unless it is there and replace is false. */
	public void saveResource(String resourcePath, boolean replace)
	{
		File file = new File(dataFolder, resourcePath);
		// Bukkit logs a warning when the file exists and replace is false; this stub returns
		// silently.
		if (file.exists() && !replace)
			return;
		file.getParentFile().mkdirs();
		try (InputStream bundled = getClass().getClassLoader().getResourceAsStream(resourcePath))
		{
			// A missing resource gives null here; Bukkit throws IllegalArgumentException first.
			Files.copy(bundled, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (IOException e)
		{
			getLogger().log(Level.SEVERE, "Could not save " + file, e);
		}
	}
}
