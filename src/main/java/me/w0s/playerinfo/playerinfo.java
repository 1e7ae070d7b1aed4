/*
 * A Bukkit plugin that prints enable and disable notices to standard output and answers the pinfo
 * command with a player's name, health, experience and food level. With no argument it reports on
 * the sending player. With one argument it looks up that online player and reports to whoever sent
 * the command. Too many arguments, a failed lookup or any other command name makes it return
 * false.
 */
package me.w0s.playerinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class playerinfo
extends JavaPlugin {
    public void onDisable() {
        System.out.println("[PlayerInfo] Plugin by plugindev");
        System.out.println("[PlayerInfo] Plugin wurde deaktiviert!");
    }

    public void onEnable() {
        System.out.println("[PlayerInfo] Plugin by plugindev");
        System.out.println("[PlayerInfo] Plugin wurde aktiviert!");
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pinfo")) {
            // Returning false here makes Bukkit send the command's usage text.
            if (args.length > 1) {
                return false;
            }
            if (args.length == 0) {
                // A console sender gets its refusal on standard output rather than through
                // sendMessage, and true suppresses the usage text.
                if (!(sender instanceof Player)) {
                    System.out.println("Dieser Befehl ist nur f\u00fcr Spieler!");
                    return true;
                }
                Player p = (Player)sender;
                float health = p.getHealth();
                // getExp is the progress toward the next level, not the level that the
                // one-argument branch shows.
                float xp = p.getExp();
                float food = p.getFoodLevel();
                String name = p.getDisplayName();
                p.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "===================");
                p.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Dein Name: " + ChatColor.DARK_GREEN + name);
                // Health and food are halved before printing, so 20 health shows as 10.0.
                p.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Deine Gesundheit ist: " + health / 2.0f);
                p.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Deine XP: " + xp);
                p.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Dein Hunger Level: " + food / 2.0f);
                return true;
            }
            if (args.length == 1) {
                try {
                    // an unknown or offline player yields null and ends up in the catch below
                    Player ziel = this.getServer().getPlayer(args[0]);
                    float health = ziel.getHealth();
                    int xp = ziel.getLevel();
                    float food = ziel.getFoodLevel();
                    String name = ziel.getDisplayName();
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "===================");
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Name: " + ChatColor.DARK_GREEN + name);
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Gesundheit: " + health / 2.0f);
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "XP Level: " + xp);
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_GRAY + "Hunger Level: " + food / 2.0f);
                    return true;
                }
                catch (Exception e) {
                    sender.sendMessage(ChatColor.DARK_GREEN + "[pInfo] " + ChatColor.DARK_RED + "Spieler nicht online!");
                    // After the error message, false also triggers the usage text.
                    return false;
                }
            }
        }
        // Reached for any command other than pinfo.
        return false;
    }
}
