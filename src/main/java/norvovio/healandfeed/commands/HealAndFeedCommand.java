/*
 * Fills a player's hunger bar and health, either the sender's or those of a named online player.
 * An argument count other than one takes the self path, which needs a player sender with
 * healandfeed.healandfeed. One argument takes the target path under
 * healandfeed.healandfeed.others. All replies come from the messages file, with & converted to §
 * colour codes.
 */
package norvovio.healandfeed.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.healandfeed.storage.PluginDescription;
import norvovio.healandfeed.storage.YML.Messages;

public class HealAndFeedCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Any count but one, including two or more names, heals the sender, and the extra
		// arguments are ignored.
		if (args.length != 1)
		{
			if (sender instanceof Player)
			{
				if (sender.hasPermission("healandfeed.healandfeed"))
				{
					// Only the healandfeed command name triggers the heal. A matching sender under
					// another name gets no reply.
					if (cmd.getName().equalsIgnoreCase("healandfeed"))
					{
						((Player) sender).setFoodLevel(20);
						((Player) sender).setHealth(((Player) sender).getMaxHealth());
						sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("HealAndFeed.HealAndFeed").replace('&', '§'));						
					}
				}
				else
					sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.healandfeed"));
			}
			else
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'));	
		}
		else if (sender.hasPermission("healandfeed.healandfeed.others"))
		{	
			// The target is looked up once and reused, so the heal and both messages all refer to
			// the same Player.
			Player jugador = Bukkit.getPlayer(args [0]);
			
			if (jugador == null)
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args [0]));	
			else
			{	
				// 20 is a full hunger bar; health is filled up to the player's own max health.
				jugador.setFoodLevel(20);
				jugador.setHealth(jugador.getMaxHealth());
				// The sender's confirmation gets the target's real name appended, not the typed
				// argument.
				sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("HealAndFeed.HealAndFeedOther").replace('&', '§') + jugador.getName());
				// The target learns who healed them from the sender's name appended after the
				// message text.
				jugador.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("HealAndFeed.HealAndFeedBy").replace('&', '§') + sender.getName());		
			}
		}
		else
			sender.sendMessage(Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.healandfeed.others"));
		
		// Always returns true, so Bukkit never shows the usage text.
		return true;
	}
}
