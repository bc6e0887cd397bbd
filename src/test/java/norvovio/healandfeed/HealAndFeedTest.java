/*
 * Drives the plug-in through Server's loader, console and players: tests join players, type
 * command or tab lines, then check health, food, fire and the exact chat and console lines.
 * Expected texts are read back from the loaded messages.yml, so they follow whatever that file
 * holds. Every test shares one plug-in and one data folder, so a test that rewrites config.yml
 * puts the bundled one back.
 */
package norvovio.healandfeed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import norvovio.healandfeed.storage.YML.Messages;
import standin.Server;
import standin.StandInPlayer;

/**
 * The plug-in as the stand-in server loads it: one server folder and one load, as on a server.
 */
class HealAndFeedTest
{
	/**
	 * This folder is emptied at class start, so the load writes messages.yml and config.yml
	 * afresh.
	 */
	private static final File SERVER = new File("target/test-server");
	/**
	 * The data folder Server.load builds from the plugin.yml name.
	 */
	private static final Path DATA = SERVER.toPath().resolve("plugins/HealAndFeed");
	/**
	 * Chat replies append their text directly to this prefix; console log lines add a space and a
	 * colour first.
	 */
	private static final String PREFIX = "§6[§9HealAndFeed§6]";

	@BeforeAll
	static void start() throws Exception
	{
		if (SERVER.exists())
			try (Stream<Path> files = Files.walk(SERVER.toPath()))
			{
				// A child path sorts after its parent, so reverse order deletes files before the
				// folders holding them; File.delete fails quietly on a non-empty folder.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		// The only enable for the class, so the static instance and the loaded messages carry over
		// between tests.
		Server.load(SERVER);
	}

	@BeforeEach
	void reset()
	{
		// Without this, players and console lines from earlier tests would leak into the
		// exact-list assertions.
		Server.players.clear();
		Server.console.messages.clear();
	}

	/** A messages.yml text with its colour codes turned into '§'. */
	private static String text(String key)
	{
		// A missing key gives null here and fails the test with a NullPointerException.
		return Messages.getMessages().getString(key).replace('&', '§');
	}

	private static String noPermission(String node)
	{
		return text("Permissions.no-permission-message").replace("%permission%", node);
	}

	private static Object bundled(String name) throws IOException
	{
		// The leading slash resolves from the classpath root, where the bundled YAML files sit.
		try (InputStream stream = HealAndFeedTest.class.getResourceAsStream("/" + name))
		{
			// The parsed maps are compared, not the text, so key order and quoting do not affect
			// equality.
			return new Yaml().load(stream);
		}
	}

	private static void restart()
	{
		// setEnabled ignores a call that keeps the same state, so disabling first is what makes
		// the second call run onEnable.
		Server.plugin.setEnabled(false);
		Server.plugin.setEnabled(true);
	}

	@Test
	void startWritesMessagesAndConfigFromTheBundledTexts() throws IOException
	{
		assertEquals(bundled("messages.yml"), new Yaml().load(Files.readString(DATA.resolve("messages.yml"))));
		assertEquals(bundled("config.yml"), new Yaml().load(Files.readString(DATA.resolve("config.yml"))));
	}

	@Test
	void stopWritesMessagesThenConfigAndASecondStartSaysSo() throws IOException
	{
		// With the file gone, it can only come back from the texts held in memory when the plug-in
		// stops.
		Files.delete(DATA.resolve("messages.yml"));
		// A zero timestamp lets the check below see that the stop rewrote config.yml.
		DATA.resolve("config.yml").toFile().setLastModified(0);
		Server.plugin.setEnabled(false);
		assertEquals(bundled("messages.yml"), new Yaml().load(Files.readString(DATA.resolve("messages.yml"))));
		assertTrue(DATA.resolve("config.yml").toFile().lastModified() > 0);

		Server.plugin.setEnabled(true);
		// The whole console output since reset, the stop included, must be exactly these two green
		// lines in this order.
		assertEquals(List.of(PREFIX + " §aMessages.yml has been initialised.", PREFIX + " §aConfig.yml has been initialised."), Server.console.messages);
	}

	@Test
	void metricsStartWithTheServersBStatsSettings()
	{
		// bStats keeps its server-wide settings, including serverUuid, in
		// plugins/bStats/config.yml, and that file appears here during the load.
		assertTrue(YamlConfiguration.loadConfiguration(new File(SERVER, "plugins/bStats/config.yml")).isSet("serverUuid"));
	}

	@Test
	void healSetsTheSendersHealth()
	{
		StandInPlayer steve = Server.join("Steve", "healandfeed.heal");
		Server.command(steve, "/heal 5");
		assertEquals(5, steve.getHealth());
		// The reply for the self form has no level appended, unlike the replies for another
		// player.
		assertEquals(List.of(PREFIX + text("Heal.Heal")), steve.messages);
	}

	@Test
	void healSetsAnotherPlayersHealth()
	{
		StandInPlayer alex = Server.join("Alex", "healandfeed.heal.other");
		StandInPlayer steve = Server.join("Steve");
		// The level comes before the name: /heal LEVEL NAME.
		Server.command(alex, "/heal 7 Steve");
		assertEquals(7, steve.getHealth());
		// Health is a double, so the appended level reads 7.0; food is an int and reads 0 below.
		assertEquals(List.of(PREFIX + text("Heal.Healother3") + "7.0"), steve.messages);
		assertEquals(List.of(PREFIX + text("Heal.Healother1") + "Steve" + text("Heal.Healother2") + "7.0"), alex.messages);
	}

	@Test
	void feedSetsTheSendersFoodLevel()
	{
		StandInPlayer steve = Server.join("Steve", "healandfeed.feed");
		Server.command(steve, "/feed 3");
		assertEquals(3, steve.getFoodLevel());
		assertEquals(List.of(PREFIX + text("Feed.Feed")), steve.messages);
	}

	@Test
	void feedSetsAnotherPlayersFoodLevel()
	{
		StandInPlayer alex = Server.join("Alex", "healandfeed.feed.other");
		StandInPlayer steve = Server.join("Steve");
		// Level 0 works for another player, though the self form /feed 0 changes nothing in
		// levelsThatNoBranchMatchesChangeNobody.
		Server.command(alex, "/feed 0 Steve");
		assertEquals(0, steve.getFoodLevel());
		assertEquals(List.of(PREFIX + text("Feed.Feedother3") + "0"), steve.messages);
		assertEquals(List.of(PREFIX + text("Feed.Feedother1") + "Steve" + text("Feed.Feedother2") + "0"), alex.messages);
	}

	@Test
	void firePutsOutTheSenderOrANamedPlayer()
	{
		StandInPlayer steve = Server.join("Steve", "healandfeed.fire");
		StandInPlayer alex = Server.join("Alex", "healandfeed.fire.others");
		steve.setFireTicks(100);
		Server.command(steve, "/fire");
		assertEquals(0, steve.getFireTicks());
		assertEquals(List.of(PREFIX + text("Fire.Fire")), steve.messages);

		steve.setFireTicks(100);
		// "ste" finds Steve through the name-prefix match in Bukkit.getPlayer, and the reply uses
		// the full name.
		Server.command(alex, "/fire ste");
		assertEquals(0, steve.getFireTicks());
		assertEquals(List.of(PREFIX + text("Fire.FireOther") + "Steve"), alex.messages);
		// Index 1 because Steve's first message is his own /fire reply from above.
		assertEquals(PREFIX + text("Fire.FireBy") + "Alex", steve.messages.get(1));
	}

	@Test
	void healAndFeedFillsTheSenderOrANamedPlayer()
	{
		StandInPlayer steve = Server.join("Steve", "healandfeed.healandfeed");
		StandInPlayer alex = Server.join("Alex", "healandfeed.healandfeed.others");
		// With max health 30, the checks below show health fills to getMaxHealth rather than a
		// fixed 20, while food stops at 20.
		steve.maxHealth = 30;
		steve.setHealth(3);
		steve.setFoodLevel(4);
		Server.command(steve, "/healandfeed");
		assertEquals(30, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertEquals(List.of(PREFIX + text("HealAndFeed.HealAndFeed")), steve.messages);

		steve.setHealth(3);
		steve.setFoodLevel(4);
		Server.command(alex, "/healandfeed Steve");
		assertEquals(30, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertEquals(List.of(PREFIX + text("HealAndFeed.HealAndFeedOther") + "Steve"), alex.messages);
		assertEquals(PREFIX + text("HealAndFeed.HealAndFeedBy") + "Alex", steve.messages.get(1));
	}

	@Test
	void tabCompletionOffersWhatFitsTheCommandArgumentAndTypedText()
	{
		StandInPlayer steve = Server.join("Steve");
		Server.join("Alex");
		// Of 0 to 20, only 1 and 10 to 19 start with "1", giving 11 entries in loop order.
		assertEquals(List.of("1", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19"), Server.tab(steve, "/heal 1"));
		// An empty last word matches every entry, so 0 to 20 gives 21.
		assertEquals(21, Server.tab(steve, "/feed ").size());
		assertEquals(List.of("Steve"), Server.tab(steve, "/feed 5 s"));
		// Names come in join order because Server keeps players in a LinkedHashMap.
		assertEquals(List.of("Steve", "Alex"), Server.tab(steve, "/heal 5 "));
		assertEquals(List.of("Alex"), Server.tab(steve, "/fire A"));
		assertEquals(List.of("Steve", "Alex"), Server.tab(steve, "/healandfeed "));
		// /healandfeed expects a player as its first argument, and no name starts with "1".
		assertEquals(List.of(), Server.tab(steve, "/healandfeed 1"));
		// A word past the last expected position offers nothing: /fire takes one argument and
		// /heal takes two.
		assertEquals(List.of(), Server.tab(steve, "/fire Steve "));
		assertEquals(List.of(), Server.tab(steve, "/heal 5 Steve "));
	}

	@Test
	void updateCheckComparesTheVersionReadFromTheSetAddress() throws IOException
	{
		// file: URIs let URL.openStream read a local file with no network; 9.9 differs from the
		// running 1.0 and the second file matches it.
		Path newer = Files.writeString(Path.of("target/newer-version.txt"), "9.9\n");
		Path same = Files.writeString(Path.of("target/same-version.txt"), "1.0\n");
		String[][] cases = {
			{ newer.toUri().toString(), PREFIX + " §eA new version is available: 9.9 (you are running 1.0)." },
			{ same.toUri().toString(), PREFIX + " §aYou are running the latest version, 1.0." },
			{ "file:target/no-such-version.txt", PREFIX + " §cThe update check failed: java.io.FileNotFoundException: target/no-such-version.txt (No such file or directory)" } };
		List<String> logged = new ArrayList<>();
		for (String[] each : cases)
		{
			// Each pass writes a config naming one address, then restarts so the check runs
			// against that address.
			Files.writeString(DATA.resolve("config.yml"), "Config:\n  updatechecker: 'true'\n  updateurl: '" + each[0] + "'\n");
			Server.console.messages.clear();
			restart();
			// The update result is taken as the last console line of the restart.
			logged.add(Server.console.messages.get(Server.console.messages.size() - 1));
		}
		// Expected in order: yellow for a different version, green for an equal one, red with the
		// exception text for a failed read.
		assertEquals(List.of(cases[0][1], cases[1][1], cases[2][1]), logged);

		// Puts the bundled config.yml back and reloads it so later tests see the original
		// settings.
		Server.plugin.saveResource("config.yml", true);
		Server.plugin.reloadConfig();
	}

	@Test
	void eachCommandWithoutItsNodeGetsTheNoPermissionText()
	{
		StandInPlayer steve = Server.join("Steve");
		Server.join("Alex");
		// Steve holds no nodes; the /fire Alex and /healandfeed Alex cases expect the text without
		// PREFIX, unlike the other six.
		String[][] cases = {
			{ "/heal 5", PREFIX + noPermission("healandfeed.heal") },
			{ "/heal 5 Alex", PREFIX + noPermission("healandfeed.heal.other") },
			{ "/feed 5", PREFIX + noPermission("healandfeed.feed") },
			{ "/feed 5 Alex", PREFIX + noPermission("healandfeed.feed.other") },
			{ "/fire", PREFIX + noPermission("healandfeed.fire") },
			{ "/fire Alex", noPermission("healandfeed.fire.others") },
			{ "/healandfeed", PREFIX + noPermission("healandfeed.healandfeed") },
			{ "/healandfeed Alex", noPermission("healandfeed.healandfeed.others") } };
		for (String[] each : cases)
		{
			// Cleared for each case, so each line must give exactly one reply.
			steve.messages.clear();
			Server.command(steve, each[0]);
			// The typed line becomes the failure message, naming the case that broke.
			assertEquals(List.of(each[1]), steve.messages, each[0]);
		}
	}

	@Test
	void levelsThatNoBranchMatchesChangeNobody()
	{
		// Steve holds every heal and feed node, so only the level rules can account for no change.
		StandInPlayer steve = Server.join("Steve", "healandfeed.heal", "healandfeed.heal.other", "healandfeed.feed", "healandfeed.feed.other");
		// By these cases, 21 is refused by both commands and 0 only by the self form of /feed.
		for (String line : List.of("/heal 21", "/feed 0", "/heal 21 Steve", "/feed 21 Steve"))
			Server.command(steve, line);
		// Health and food stay at their starting 20, and no reply of any kind is sent.
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertEquals(List.of(), steve.messages);
	}

	@Test
	void theConsoleGetsAReplyForTheSelfFormsAndCanActOnOnlinePlayers()
	{
		Server.join("Steve");
		// The console has every permission, so the self forms get as far as the player check and
		// the other forms reach the name lookup.
		for (String line : List.of("/heal 5", "/feed 5", "/fire", "/healandfeed", "/heal 5 Zed", "/feed 5 Zed", "/fire Zed", "/healandfeed Zed", "/heal 7 Steve"))
			Server.command(Server.console, line);
		String mustBeAPlayer = PREFIX + text("Other.Mustbeaplayer");
		// %target% takes the typed name, Zed, who never joined.
		String unknown = PREFIX + text("Other.unknownplayer").replace("%target%", "Zed");
		// The last expected line shows that the console can heal an online player and gets the
		// sender's reply.
		assertEquals(List.of(mustBeAPlayer, mustBeAPlayer, mustBeAPlayer, mustBeAPlayer, unknown, unknown, unknown, unknown,
			PREFIX + text("Heal.Healother1") + "Steve" + text("Heal.Healother2") + "7.0"), Server.console.messages);
	}
}
