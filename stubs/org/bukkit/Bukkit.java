// Stand-in, see README.
package org.bukkit;

import java.util.*;
import org.bukkit.boss.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
    public static final List<BukkitRunnable> tasks = new ArrayList<>();
    private static final List<Player> players = new ArrayList<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static List<Player> getOnlinePlayers() { return players; }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    /**
     * The plugin argument is ignored and listeners stay registered until reset, whereas Bukkit
     * unregisters a plugin's listeners when the plugin is disabled.
     */
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Ignores the style argument, which Bukkit applies to the bar.
     */
    public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
        BossBar bar = new BossBar();
        bar.setTitle(title);
        bar.setColor(color);
        return bar;
    }

    public static void join(Player player) {
        players.add(player);
        fire(new PlayerJoinEvent(player));
    }

    public static void quit(Player player) {
        fire(new PlayerQuitEvent(player));
        players.remove(player);
    }

    public static void tick(int ticks) {
        while (ticks-- > 0)
            for (BukkitRunnable task : new ArrayList<>(tasks))
                if (--task.due == 0) { task.due = task.period; task.run(); }
    }

    public static void reset() {
        tasks.clear();
        players.clear();
        listeners.clear();
    }

    private static void fire(Object event) {
        for (Listener listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
