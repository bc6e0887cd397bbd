// Stand-in for the Bukkit server API (see README): a command declared in plugin.yml.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command
{
	private CommandExecutor executor;
	private TabCompleter completer;

	/** Host part: made by the plug-in for each command its plugin.yml declares. */
	public PluginCommand(String name)
	{
		super(name);
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer)
	{
		this.completer = completer;
	}

	/** Host part: runs what a sender typed through the executor. */
	public boolean run(CommandSender sender, String label, String[] args)
	{
		return executor.onCommand(sender, this, label, args);
	}

	/** Host part: what the tab completer offers; nothing without one. */
	public List<String> complete(CommandSender sender, String alias, String[] args)
	{
		return completer == null ? List.of() : completer.onTabComplete(sender, this, alias, args);
	}
}
