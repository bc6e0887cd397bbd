// Stand-in for the Bukkit server API (see README).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender
{
}
