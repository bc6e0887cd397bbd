// Stand-in for a player on a Bukkit server (see README): prints what it receives and each change to it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class StandInPlayer implements Player
{
	/** Every message received, in order. */
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;
	/** The most health this player can have, 20 unless set otherwise. */
	public double maxHealth = 20;
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;

	public StandInPlayer(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message)
	{
		messages.add(message);
		print(message);
	}

	private void print(String line)
	{
		System.out.println("[" + name + "] " + line);
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public boolean hasPermission(String name)
	{
		// Only listed names count in this stub; Bukkit also grants permissions through their
		// defaults and operator status.
		return permissions.contains(name);
	}

	@Override
	public void setHealth(double health)
	{
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		this.health = health;
		print("health " + health);
	}

	@Override
	public double getHealth()
	{
		return health;
	}

	@Override
	public double getMaxHealth()
	{
		return maxHealth;
	}

	@Override
	public void setFoodLevel(int value)
	{
		foodLevel = value;
		print("food level " + value);
	}

	@Override
	public int getFoodLevel()
	{
		return foodLevel;
	}

	@Override
	public void setFireTicks(int ticks)
	{
		fireTicks = ticks;
		print("fire ticks " + ticks);
	}

	public int getFireTicks()
	{
		return fireTicks;
	}
}
