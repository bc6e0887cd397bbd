/*
 * Puts out fire on a player by setting fire ticks to zero, either on the sender or on a named
 * online player. Any argument count other than exactly one takes the self path, which needs a
 * player sender with healandfeed.fire. Exactly one argument takes the target path, which is gated
 * by healandfeed.fire.others. Reply texts are read through Messages.getMessages(), with & turned
 * into § colour codes, and most are prefixed by PluginDescription.prefix.
 */
package norvovio.healandfeed.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.healandfeed.storage.PluginDescription;
import norvovio.healandfeed.storage.YML.Messages;

public class FireCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Both zero arguments and two or more arguments land here, so /fire a b acts on the sender
		// and ignores both names.
		if (args.length != 1)
		{
			if (sender instanceof Player)
			{
				if (sender.hasPermission("healandfeed.fire"))
				{
					// The name check means this branch only acts when the fire command is the one
					// that ran.
					if (cmd.getName().equalsIgnoreCase("fire"))
					{
						((Player) sender).setFireTicks(0);
						sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Fire.Fire").replace('&', '§'));
					}
				}
				else
					sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.fire"));
			}
			else
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'));	
		}
		else if (sender.hasPermission("healandfeed.fire.others"))
		{	
			// getPlayer yields null when no online player matches, and the reply echoes the raw
			// argument through %target%.
			if (Bukkit.getPlayer(args [0]) == null)
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args [0]));	
			else
			{	
				Bukkit.getPlayer(args [0]).setFireTicks(0);
				// The target's name is appended after the message text rather than placed into a
				// placeholder.
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Fire.FireOther").replace('&', '§') + Bukkit.getPlayer(args [0]).getName());
				Bukkit.getPlayer(args [0]).sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Fire.FireBy").replace('&', '§') + sender.getName());		
			}
		}
		else
			sender.sendMessage(Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.fire.others"));
		
		// Returning true on every path keeps Bukkit from printing the command's usage line.
		return true;
	}
}
