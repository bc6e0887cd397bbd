// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	void setHealth(double health);

	double getHealth();

	double getMaxHealth();

	void setFoodLevel(int value);

	int getFoodLevel();

	void setFireTicks(int ticks);
}
