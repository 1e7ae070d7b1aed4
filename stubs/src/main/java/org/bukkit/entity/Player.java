/** Stand-in for the Bukkit API's Player: what is sent to it prints as "[NAME] message". */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getDisplayName, int getHealth, float getExp, int getFoodLevel, int getLevel) implements CommandSender {
    public void sendMessage(String message) {
        System.out.println("[" + getDisplayName + "] " + message);
    }
}
