// Stand-in, see README.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable extends BukkitTask implements Runnable {
    public BukkitTask runTaskTimer(Object plugin, long delay, long period) {
        // A delay of 0 never runs here, while Bukkit runs it on the next tick.
        due = delay;
        this.period = period;
        Bukkit.tasks.add(this);
        return this;
    }
}
