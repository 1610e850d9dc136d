// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final List<String> permissions;
    private int level;

    public Player(List<String> permissions) { this.permissions = permissions; }

    public String getName() { return "Player"; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }

    public int getLevel() { return level; }

    /**
     * Unlike Bukkit, which prints nothing here, this also prints the new level.
     */
    public void setLevel(int level) {
        this.level = level;
        System.out.println(getName() + " is now level " + level);
    }
}
