// Stand-in for a Bukkit server (see README): loads the plug-in that plugin.yml on the classpath names,
// enables and disables it, lets players join and runs what they type. main is the example server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server
{
	/** The online players by name, in the order they joined. */
	public static final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	public static final Console console = new Console();
	public static JavaPlugin plugin;

	/** The console: has every permission and prints what it receives. */
	public static final class Console implements ConsoleCommandSender
	{
		public final List<String> messages = new ArrayList<>();

		@Override
		public void sendMessage(String message)
		{
			messages.add(message);
			System.out.println("[console] " + message);
		}

		@Override
		public String getName()
		{
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name)
		{
			return true;
		}
	}

	/** Loads the plug-in with its data folder at plugins/NAME under serverFolder, and enables it. */
	public static JavaPlugin load(File serverFolder) throws Exception
	{
		PluginDescriptionFile description;
		try (InputStream stream = Server.class.getClassLoader().getResourceAsStream("plugin.yml"))
		{
			description = new PluginDescriptionFile(stream);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(serverFolder, "plugins/" + description.getName()));
		plugin.setEnabled(true);
		return plugin;
	}

	public static StandInPlayer join(String name, String... permissions)
	{
		StandInPlayer player = new StandInPlayer(name, List.of(permissions));
		players.put(name, player);
		return player;
	}

	/** Runs a typed line such as "/heal 5" as sender; an exception is printed and the server goes on. */
	public static void command(CommandSender sender, String line)
	{
		String[] words = line.substring(1).split(" ", -1);
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null)
			System.out.println("Unknown command: " + words[0]);
		else
			try
			{
				// The result is ignored; Bukkit sends the command's usage text when it is false.
				command.run(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
	}

	/** What the tab completer offers for the last word of a typed line such as "/heal 1". */
	public static List<String> tab(CommandSender sender, String line)
	{
		String[] words = line.substring(1).split(" ", -1);
		PluginCommand command = plugin.getCommand(words[0]);
		return command == null ? List.of() : command.complete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private static CommandSender sender(String name)
	{
		return name.equals("console") ? console : players.get(name);
	}

	/**
	 * The example server: reads "join NAME [PERMISSION...]", "NAME /COMMAND [ARGS...]",
	 * "console /COMMAND [ARGS...]", "tab NAME /COMMAND [ARGS...]" and "stop" from standard input.
	 */
	public static void main(String[] args) throws Exception
	{
		load(new File("server"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.equals("stop");)
		{
			String[] words = line.split(" ", 2);
			if (words.length < 2)
				continue;
			if (words[0].equals("join"))
			{
				String[] names = words[1].split(" ");
				join(names[0], Arrays.copyOfRange(names, 1, names.length));
			}
			else if (words[0].equals("tab"))
			{
				String[] rest = words[1].split(" ", 2);
				if (rest.length == 2 && sender(rest[0]) != null)
					System.out.println("[tab] " + tab(sender(rest[0]), rest[1]));
			}
			else if (sender(words[0]) != null)
				command(sender(words[0]), words[1]);
			else
				System.out.println("No such player: " + words[0]);
		}
		plugin.setEnabled(false);
		// bStats keeps a thread of its own, so the process ends here.
		System.exit(0);
	}
}
