// Stand-in for the Bukkit server API (see README): a FileConfiguration read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	/** The file's settings; none when it is absent or cannot be read. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists())
			try (Reader reader = Files.newBufferedReader(file.toPath()))
			{
				// Invalid YAML throws here; Bukkit logs it and returns an empty configuration.
				Object loaded = new Yaml().load(reader);
				if (loaded instanceof Map)
					config.values.putAll((Map<String, Object>) loaded);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		return config;
	}

	@Override
	public YamlConfigurationOptions options()
	{
		return options;
	}

	@Override
	String saveToString()
	{
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
		return header + (values.isEmpty() ? "" : new Yaml(dumper).dump(values));
	}
}
