// Stand-in for the Bukkit server API (see README): a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> values;

	/** Host part: reads plugin.yml. */
	public PluginDescriptionFile(InputStream stream)
	{
		values = new Yaml().load(stream);
	}

	public String getName()
	{
		return String.valueOf(values.get("name"));
	}

	public String getVersion()
	{
		return String.valueOf(values.get("version"));
	}

	/** Host part: the class the server starts. */
	public String getMain()
	{
		return String.valueOf(values.get("main"));
	}

	/** Host part: the names of the declared commands. */
	@SuppressWarnings("unchecked")
	public Set<String> getCommands()
	{
		Map<String, Object> commands = (Map<String, Object>) values.get("commands");
		return commands == null ? Set.of() : commands.keySet();
	}
}
