// Stand-in, see README.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.boss.BossBar;

/**
 * Bukkit's Player is an interface, not a class.
 */
public class Player {
    public final List<BossBar> bars = new ArrayList<>();
    private final UUID id = UUID.randomUUID();
    public int ping;

    public Player(int ping) { this.ping = ping; }
    public UUID getUniqueId() { return id; }
    public int getPing() { return ping; }
}
