/*
 * Shows each online player a boss bar with their current ping and refreshes it on a repeating
 * timer. Bars live in a map keyed by player UUID. Enabling the plugin and joining create them,
 * while quitting and disabling remove them. The timer only updates bars already in the map, so
 * showPingBar is the only way a player gets one. Title, color and fill all use the same inclusive
 * thresholds of 50, 100 and 200 ms.
 */
package me.zennevio.gonyaping;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class GonyaPingPlugin extends JavaPlugin implements Listener {
    /**
     * Holds one bar per player UUID. An entry should leave this map only after removeAll, so no
     * player is left still seeing a bar.
     */
    private final Map<UUID, BossBar> bossBars = new HashMap<>();
    private BukkitTask updateTask;

    @Override
    public void onEnable() {
        // Event'leri kaydet
        Bukkit.getPluginManager().registerEvents(this, this);
        
        // Mevcut oyuncular için boss bar oluştur
        for (Player player : Bukkit.getOnlinePlayers()) {
            showPingBar(player);
        }
        
        // Ping güncellemesi için task başlat
        startUpdateTask();
        
        getLogger().info("GonyaPing plugin enabled!");
    }

    @Override
    public void onDisable() {
        // Task'ı iptal et
        if (updateTask != null) {
            updateTask.cancel();
        }
        
        // Tüm boss bar'ları kaldır
        for (BossBar bar : bossBars.values()) {
            // Each bar is hidden from its viewers before the map is cleared, since dropping the
            // entry alone would not remove it from their screens.
            bar.removeAll();
        }
        bossBars.clear();
        
        getLogger().info("GonyaPing plugin disabled!");
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        showPingBar(player);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        removePingBar(player);
    }

    private void showPingBar(Player player) {
        // Eğer zaten bir bar varsa kaldır
        removePingBar(player);
        
        // Yeni boss bar oluştur
        BossBar bossBar = Bukkit.createBossBar(
            getPingTitle(player.getPing()),
            getPingColor(player.getPing()),
            BarStyle.SEGMENTED_10
        );
        
        bossBar.addPlayer(player);
        // The initial fill is full whatever the ping. The first timer run, 20 ticks later, sets
        // the real value, so a 150 ms player starts at 1.0 and then drops to 0.5.
        bossBar.setProgress(1.0);
        
        bossBars.put(player.getUniqueId(), bossBar);
    }

    private void removePingBar(Player player) {
        // Removing returns the old bar so it can be hidden. The result is null when the player had
        // none, which makes repeated calls harmless.
        BossBar existingBar = bossBars.remove(player.getUniqueId());
        if (existingBar != null) {
            existingBar.removeAll();
        }
    }

    private void startUpdateTask() {
        // The first run comes after 20 ticks and later runs every 40 ticks. runTaskTimer runs on
        // the main server thread, so this loop and the event handlers do not touch the map
        // concurrently.
        updateTask = new BukkitRunnable() {
            @Override
            public void run() {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    BossBar bar = bossBars.get(player.getUniqueId());
                    if (bar != null) {
                        int ping = player.getPing();
                        bar.setTitle(getPingTitle(ping));
                        bar.setColor(getPingColor(ping));
                        bar.setProgress(getPingProgress(ping));
                    }
                }
            }
        }.runTaskTimer(this, 20L, 40L); // Her 2 saniyede bir güncelle
    }

    private String getPingTitle(int ping) {
        String quality = getPingQuality(ping);
        return "§c[GONYA] §7| §ePinginiz: §a" + ping + "ms §7(" + quality + "§7)";
    }

    private BarColor getPingColor(int ping) {
        // Thresholds are inclusive, so 50 is green, 51 is yellow and 201 is purple. These bands
        // must stay in step with getPingQuality and getPingProgress.
        if (ping <= 50) return BarColor.GREEN;
        if (ping <= 100) return BarColor.YELLOW;
        if (ping <= 200) return BarColor.RED;
        return BarColor.PURPLE;
    }

    private String getPingQuality(int ping) {
        if (ping <= 50) return "§aMükemmel";
        if (ping <= 100) return "§eİyi";
        if (ping <= 200) return "§cOrta";
        return "§4Kötü";
    }

    private double getPingProgress(int ping) {
        // The fill drops in steps instead of scaling with ping: 30 ms gives 1.0, 150 ms gives 0.5
        // and 500 ms gives 0.2.
        if (ping <= 50) return 1.0;
        if (ping <= 100) return 0.8;
        if (ping <= 200) return 0.5;
        return 0.2;
    }
}
