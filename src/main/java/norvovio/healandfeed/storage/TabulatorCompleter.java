package norvovio.healandfeed.storage;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * Offers the levels 0 to 20 and then a player name for /heal and /feed, and a player name for
 * /fire and /healandfeed.
 */
public class TabulatorCompleter implements TabCompleter
{
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args)
	{
		boolean levels = cmd.getName().equalsIgnoreCase("heal") || cmd.getName().equalsIgnoreCase("feed");
		List<String> options = new ArrayList<>();
		
		if (levels && args.length == 1)
		{
			// Levels are offered as text, so typing "1" matches 1 and 10 to 19.
			for (int level = 0; level <= 20; level++)
				options.add(String.valueOf(level));
		}
		else if (args.length == (levels ? 2 : 1))
		{
			for (Player player : Bukkit.getOnlinePlayers())
				options.add(player.getName());
		}
		
		// Only the entries that start with what is typed so far, ignoring case.
		List<String> matches = new ArrayList<>();
		for (String option : options)
			if (option.toLowerCase().startsWith(args[args.length - 1].toLowerCase()))
				matches.add(option);
		return matches;
	}
}
