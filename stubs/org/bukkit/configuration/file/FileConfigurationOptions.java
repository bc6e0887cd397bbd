// Stand-in for the Bukkit server API (see README).
package org.bukkit.configuration.file;

public class FileConfigurationOptions
{
	boolean copyDefaults;
	String header;

	/** With true, save writes the defaults too. */
	public FileConfigurationOptions copyDefaults(boolean value)
	{
		copyDefaults = value;
		return this;
	}

	/** Text written as comment lines at the top of the saved file. */
	public FileConfigurationOptions header(String value)
	{
		header = value;
		return this;
	}
}
