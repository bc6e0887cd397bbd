// Stand-in for the Bukkit server API (see README): only what the plug-in and bStats call.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import standin.Server;

public final class Bukkit
{
	private Bukkit()
	{
	}

	/**
	 * An online player whose name matches exactly, ignoring case, else the first whose name starts
	 * with the text given; null when none does.
	 */
	public static Player getPlayer(String name)
	{
		for (Player player : Server.players.values())
			if (player.getName().equalsIgnoreCase(name))
				return player;
		// This takes the first prefix match; Bukkit picks the closest-length name.
		for (Player player : Server.players.values())
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
				return player;
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return Collections.unmodifiableCollection(Server.players.values());
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		return Server.console;
	}
}
