// Stand-in, see README.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

/**
 * Bukkit's BukkitTask is an interface.
 */
public class BukkitTask {
    public long due, period;

    public void cancel() { Bukkit.tasks.remove(this); }
}
