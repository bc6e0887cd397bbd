/*
 * Handles a heal command that sets a player's health to a whole number from 0 to 20, given as
 * text. With one argument, the sending player's own health is set, guarded by the healandfeed.heal
 * permission. With two arguments, the second names an online player whose health is set, guarded
 * by healandfeed.heal.other. Every reply is PluginDescription.prefix plus a string from the
 * Messages configuration, with '&' turned into '§' so configured colour codes show in chat. After
 * another player's health is set, messageOther reports the new value to both sides. Any other
 * argument count, or a value outside "0" to "20", does nothing and still returns true.
 */
package norvovio.healandfeed.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.healandfeed.storage.PluginDescription;
import norvovio.healandfeed.storage.YML.Messages;

/**
 * Keeps no state of its own, so each call reads only its arguments, the sender's permissions, the
 * online players and the shared prefix and message configuration.
 */
public class HealCommand implements CommandExecutor {
    /**
     * Dispatches first on the argument count, then on the exact text of args[0], which must be one
     * of the 21 strings "0" through "20". The value is matched as text, not parsed, so no other
     * number can reach setHealth. equalsIgnoreCase changes nothing for digits, so "05", "+5" or
     * "5.0" match no branch and are silently ignored. Every path returns true, so Bukkit never
     * prints the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The one-argument branches cast the sender to Player, so any other sender is told it must
        // be a player.
        if (args.length == 1 && !(sender instanceof Player)) {
            // Every ampersand in the configured Other.Mustbeaplayer text becomes '§', so a literal
            // '&' meant as plain text also turns into a formatting code.
            sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'));
            // Returning here keeps the one-argument block below from ever casting a non-player
            // sender.
            return true;
        }
        // Reached only when the sender is a Player, so each cast to Player inside this block
        // succeeds. The health set is the number written in args[0]. For example, an argument of 7
        // calls setHealth(7), which in Minecraft's half-heart units is three and a half hearts.
        if (args.length == 1) {
            // Each branch in this block follows the same pattern with a different number. It
            // checks healandfeed.heal, sets the sender's own health to the literal value, then
            // sends Heal.Heal. A sender without the permission gets the no-permission text
            // instead, and their health is left unchanged. An argument of "0" sets health to zero,
            // which leaves the player dead.
            if (args[0].equalsIgnoreCase("0")) {
                // The permission is checked only after the value has matched. So a sender without
                // healandfeed.heal who types an unlisted value, such as 25, gets no reply at all
                // rather than the no-permission message.
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(0);
                    // Heal.Heal is sent as is, with no placeholder filled in, so this reply does
                    // not state the new health value. messageOther, used for other players, does
                    // append it.
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    // Any %permission% in the configured text becomes the node the sender lacks,
                    // here healandfeed.heal. If the text has no such placeholder, it is sent
                    // unchanged apart from the colour conversion.
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("1")) {
                // From here on, the branches differ only in the number passed to setHealth. A
                // change to the messages or the permission node has to be repeated in every one of
                // them, and in the two-argument block as well.
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(1);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("2")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(2);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("3")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(3);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("4")) {
                // Bukkit refuses a setHealth value above the player's maximum health by throwing
                // IllegalArgumentException. With a maximum of 20, every listed value fits. With a
                // lower maximum, the higher values throw here, and since this block has no try,
                // the exception leaves onCommand.
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(4);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("5")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(5);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("6")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(6);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("7")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(7);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("8")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(8);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("9")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(9);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("10")) {
                // The branches are tested in order, and each text matches exactly one of them, so
                // at most one setHealth call runs per command.
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(10);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("11")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(11);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("12")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(12);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("13")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(13);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("14")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(14);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("15")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(15);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("16")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(16);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("17")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(17);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("18")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(18);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("19")) {
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(19);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            } else if (args[0].equalsIgnoreCase("20")) {
                // 20 is the highest value accepted, equal to a player's default maximum health.
                // Text such as "21" or "100" falls through every branch and gets no reply.
                if (sender.hasPermission("healandfeed.heal")) {
                    ((Player) sender).setHealth(20);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Heal").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                            .replace("%permission%", "healandfeed.heal"));
                }
            }
        } else if (args.length == 2) {
            // Wraps the whole two-argument dispatch, so a failing lookup or setHealth call ends in
            // the catch below instead of leaving onCommand. The sender need not be a player on
            // this path, so the server console can set another player's health.
            try {
                // Matches the same 21 values as the one-argument block, but the target is whoever
                // Bukkit.getPlayer(args[1]) finds, and the permission checked is
                // healandfeed.heal.other. Permission is checked before the lookup, so an unknown
                // name from a sender without the permission gets the no-permission reply, not the
                // unknown-player one.
                if (args[0].equalsIgnoreCase("0")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        // Bukkit.getPlayer returns null when no online player matches args[1].
                        // Calling setHealth on that null throws NullPointerException, which the
                        // catch turns into the unknown-player reply. No health has been changed by
                        // then.
                        Bukkit.getPlayer(args[1]).setHealth(0);
                        // The name is looked up again here. messageOther is reached only after
                        // setHealth on the first lookup has returned without throwing.
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        // The reply names healandfeed.heal.other, the node this block checks, not
                        // the self-heal node.
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("1")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(1);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("2")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        // The value replaces the target's health rather than adding to it. A
                        // target at 20 given the value 2 is left at 2, so this permission can
                        // lower health as well as raise it.
                        Bukkit.getPlayer(args[1]).setHealth(2);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("3")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(3);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("4")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(4);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("5")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(5);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("6")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(6);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("7")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(7);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("8")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(8);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("9")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(9);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("10")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        // Traced: with args "10" and an online target's name, the target's health
                        // becomes 10. messageOther then reports it as 10.0 to both the target and
                        // the sender, because getHealth returns a double.
                        Bukkit.getPlayer(args[1]).setHealth(10);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("11")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(11);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("12")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(12);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("13")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(13);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("14")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(14);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("15")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(15);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("16")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(16);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("17")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(17);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("18")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(18);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("19")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        Bukkit.getPlayer(args[1]).setHealth(19);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                } else if (args[0].equalsIgnoreCase("20")) {
                    if (sender.hasPermission("healandfeed.heal.other")) {
                        // If the target's maximum health is below 20, setHealth throws
                        // IllegalArgumentException here. The target is online, so the catch prints
                        // the stack trace, and neither the sender nor the target gets a message.
                        Bukkit.getPlayer(args[1]).setHealth(20);
                        messageOther(sender, Bukkit.getPlayer(args[1]));
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§')
                                .replace("%permission%", "healandfeed.heal.other"));
                    }
                }
            } catch (Exception e) {
                // A failed lookup gets the sender the unknown-player reply. Any other error is
                // written to the server log only, with no reply to the sender.
                if (Bukkit.getPlayer(args[1]) == null)
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[1]));
                else
                    e.printStackTrace();
            }
        }
        // Reached by every path that did not return early. This includes zero arguments and three
        // or more, which do nothing.
        return true;
    }

    /**
     * Sends the two confirmations after another player's health has been set. The caller must pass
     * a non-null target, since sendMessage, getName and getHealth are called on it directly.
     */
    private void messageOther(CommandSender sender, Player target) {
        // Heal.Healother3 is followed by the health read back after the change, so it shows the
        // value Bukkit actually stored. The double is appended with its decimal part, for example
        // 20.0 for a value of 20.
        target.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Healother3").replace('&', '§') + target.getHealth());
        // The sender's text is Heal.Healother1, the target's name, Heal.Healother2 and the same
        // health value, joined with no separators, so any spacing must be in the configured
        // strings. Only the configured parts get the '&' conversion, because the name and the
        // number are appended after it. When the sender names themselves as the target, they
        // receive both messages.
        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Heal.Healother1")
                .replace('&', '§') + target.getName() + Messages.getMessages().getString("Heal.Healother2").replace('&', '§') + target.getHealth());
    }
}
