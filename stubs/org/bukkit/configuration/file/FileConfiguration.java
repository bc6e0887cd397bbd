// Stand-in for the Bukkit server API (see README): settings read by dotted paths such as "Config.updateurl".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration
{
	final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	/** The value's text whatever its type, falling back to the defaults; null when absent from both. */
	public String getString(String path)
	{
		Object value = find(values, path);
		if (value == null)
			value = find(defaults, path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path, boolean def)
	{
		return find(values, path) instanceof Boolean value ? value : def;
	}

	public boolean isSet(String path)
	{
		return find(values, path) != null;
	}

	@SuppressWarnings("unchecked")
	public void addDefault(String path, Object value)
	{
		Map<String, Object> section = defaults;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		section.put(keys[keys.length - 1], value);
	}

	public abstract FileConfigurationOptions options();

	public void save(File file) throws IOException
	{
		if (options().copyDefaults)
			copy(defaults, values);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
	}

	abstract String saveToString();

	private static Object find(Map<?, ?> section, String path)
	{
		Object value = section;
		for (String key : path.split("\\."))
		{
			if (!(value instanceof Map))
				return null;
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	/** Puts each default that the values lack into them, section by section. */
	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to)
	{
		from.forEach((key, value) ->
		{
			if (value instanceof Map && to.get(key) instanceof Map)
				copy((Map<String, Object>) value, (Map<String, Object>) to.get(key));
			else
				to.putIfAbsent(key, value);
		});
	}
}
