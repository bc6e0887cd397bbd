/*
 * Sets a player's food level to a whole number taken from the first argument. With one argument it
 * applies to the sender, for values 1 to 20; with two arguments it applies to a named online
 * player, for values 0 to 20. onCommand compares the argument with fixed strings one branch at a
 * time and checks a permission node only inside the branch that matches. It then calls
 * setFoodLevel and builds replies from templates read through Messages.getMessages(), turning '&'
 * into '§' and putting PluginDescription.prefix in front. In the two-argument form, messageOther
 * tells the target by looking them up again by the same name, and a surrounding try/catch turns a
 * failed lookup into an unknown-player reply. The class has no fields, so each call works only
 * from its arguments and the static lookups it makes.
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
 * As a CommandExecutor, its onCommand is the entry point Bukkit invokes for the command it is
 * bound to; with no instance state, one object can serve every call.
 */
public class FeedCommand implements CommandExecutor {

    /**
     * Dispatches on args.length alone: one argument is the self form, two is the target form, and
     * any other count (none, three or more) falls through to the final return with no change and
     * no reply. Neither cmd nor label is read, so every alias of the command behaves the same.
     * Both return statements return true, so Bukkit never falls back to the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The self form casts the sender to Player, so any other sender is told it must be a player.
        if (args.length == 1 && !(sender instanceof Player)){
            // This check fires for any single argument, even one that no branch below accepts, so
            // a console sender typing an unmatched value still gets this reply. The template's '&'
            // codes become '§' colour codes before the text is sent, the same conversion every
            // reply in this class applies.
            sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'));
            // Returning here guarantees that the casts to Player in the branches below never see a
            // non-player sender.
            return true;
        }
        // Values are matched as exact strings, so "07", " 7" or "7.0" match no branch;
        // equalsIgnoreCase behaves like equals for these digit-only strings. "0" has no branch in
        // this form, so a single argument of 0 changes nothing and sends no reply, whereas the
        // two-argument form accepts 0.
        if (args.length == 1){
            // Each branch of this chain has the same shape: match one value, check
            // healandfeed.feed, set the level to that same number, then confirm. Nothing is parsed
            // as a number, so changing the accepted range means adding or removing whole branches.
            if (args[0].equalsIgnoreCase("1")){
                // The permission node is checked only after the value has matched. A sender
                // lacking the node who sends an unmatched value therefore gets no reply at all,
                // not a denial.
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(1);
                    // Feed.Feed is sent without the new level appended, unlike the target form's
                    // replies. Example: a player holding healandfeed.feed who sends "5" ends with
                    // food level 5 and sees the prefix followed by the Feed.Feed text.
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    // Colour codes are converted before %permission% is filled in. The inserted
                    // node text contains no '&', so this order changes nothing here. Every denied
                    // self branch names healandfeed.feed.
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("2")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(2);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("3")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(3);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("4")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(4);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("5")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(5);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("6")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(6);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("7")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(7);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("8")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(8);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("9")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(9);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("10")){
                // Because the comparison covers the whole string, "10" is never caught by the
                // earlier "1" branch; the same holds for "11" through "20", so at most one branch
                // in the chain can match.
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(10);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("11")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(11);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("12")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(12);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("13")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(13);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("14")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(14);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("15")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(15);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("16")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(16);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("17")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(17);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("18")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(18);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("19")){
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(19);
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            } else if (args[0].equalsIgnoreCase("20")){
                // "20" is the highest value matched in this form; a larger value such as "21"
                // falls out of the chain with no level change and no reply.
                if (sender.hasPermission("healandfeed.feed")){
                    ((Player) sender).setFoodLevel(20);
                    // Example: a permitted player sending "20" has their level set to 20, the top
                    // of the range these branches cover, and receives the same Feed.Feed text as
                    // for any other value.
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feed").replace('&', '§'));
                } else {
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed"));
                }
            }
        } else if (args.length == 2){
            // The try covers the whole two-argument form. Any exception here goes to the catch
            // below.
            try {
                // The target form adds a branch for "0" ahead of the others. Branch order has no
                // effect, because each branch compares the whole string.
                if (args[0].equalsIgnoreCase("0")){
                    // The sender is never cast in this form, so the console or any other sender
                    // holding healandfeed.feed.other can set a player's level. The self-form node
                    // healandfeed.feed is not consulted here.
                    if (sender.hasPermission("healandfeed.feed.other")){
                        // Bukkit.getPlayer returns null when no online player matches args[1].
                        // Calling setFoodLevel on it then throws a NullPointerException, which
                        // skips both messages and lands in the catch. The level is changed before
                        // any message is built, so a failure while building a reply leaves the new
                        // level in place.
                        Bukkit.getPlayer(args[1]).setFoodLevel(0);
                        // The target is told first and the sender second. messageOther repeats the
                        // lookup by the same name instead of receiving the Player object.
                        messageOther(args);
                        // The reply reads the level back with getFoodLevel() rather than reusing
                        // the literal, and uses getName() from the resolved player rather than
                        // args[1]. Example: with args {"0","Target"} and Target online, the sender
                        // sees prefix + Feedother1 text + "Target" + Feedother2 text + "0". Pieces
                        // are joined with no separators, so any spacing must come from the
                        // templates.
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        // The denial names healandfeed.feed.other, so a sender holding only
                        // healandfeed.feed is refused here.
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("1")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        // Example: with args {"1","Nobody"} and no such player online, getPlayer
                        // returns null, this call throws, and the catch looks the name up again.
                        // Seeing null, it replies with Other.unknownplayer with %target% set to
                        // "Nobody". Because '&' is converted before %target% is inserted, an '&'
                        // typed in the name stays literal.
                        Bukkit.getPlayer(args[1]).setFoodLevel(1);
                        messageOther(args);
                        // Each getPlayer call on this line repeats the name lookup against the
                        // players online at that moment, rather than reusing the player found when
                        // the level was set.
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("2")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(2);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("3")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(3);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("4")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(4);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("5")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(5);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("6")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(6);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("7")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(7);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("8")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(8);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("9")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(9);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("10")){
                    // A sender without the node never triggers a lookup of args[1]. An unknown
                    // name therefore gets the permission denial, not the unknown-player reply.
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(10);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("11")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(11);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("12")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(12);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("13")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(13);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("14")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(14);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("15")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(15);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("16")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(16);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("17")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(17);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("18")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(18);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("19")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        Bukkit.getPlayer(args[1]).setFoodLevel(19);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                } else if (args[0].equalsIgnoreCase("20")){
                    if (sender.hasPermission("healandfeed.feed.other")){
                        // Example: with args {"20","Target"} and Target online, the level is set
                        // to 20, Target receives the Feedother3 text followed by "20", and the
                        // sender receives the Feedother1 text, the name, the Feedother2 text and
                        // "20". A first argument outside 0 to 20 matches no branch, so there is no
                        // lookup, no level change and no reply, even when the name is offline.
                        Bukkit.getPlayer(args[1]).setFoodLevel(20);
                        messageOther(args);
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother1").replace('&', '§') + Bukkit.getPlayer(args[1]).getName() + Messages.getMessages().getString("Feed.Feedother2").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
                    } else {
                        sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "healandfeed.feed.other"));
                    }
                }
            } catch (Exception e){
                // Every failure in this form ends up here. An offline target gets the sender the
                // unknown-player reply; any other failure, such as a missing message key, is
                // logged with no reply. True is still returned below.
                if (Bukkit.getPlayer(args[1]) == null)
                    sender.sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[1]));
                else
                    e.printStackTrace();
            }
        }
        // Reached after both forms, after the catch, and for argument counts other than one or
        // two. Returning true tells Bukkit the command was handled, so the command's registered
        // usage message is never shown.
        return true;
    }

    /**
     * Sends the target their current food level after the caller has set it. It needs args to hold
     * at least two entries and args[1] to name an online player; otherwise the index is out of
     * range or the lookup yields null, and the call throws. Every call shown here sits inside the
     * onCommand try, whose catch absorbs that.
     */
    private static void messageOther(String[] args){
        // The player is looked up twice by name, once to send and once to read the level. The
        // level is appended straight after the Feedother3 template with no separator. Example:
        // after the caller sets 12, the target sees the prefix, the Feedother3 text and "12".
        Bukkit.getPlayer(args[1]).sendMessage(PluginDescription.prefix + Messages.getMessages().getString("Feed.Feedother3").replace('&', '§') + Bukkit.getPlayer(args[1]).getFoodLevel());
    }
}
