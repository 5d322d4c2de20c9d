// Stand-in, see README.
package org.bukkit.boss;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BossBar {
    private String title;
    private BarColor color;
    private double progress;

    public void addPlayer(Player player) { player.bars.add(this); }

    /**
     * Only online players lose the bar, unlike Bukkit, which removes every player the bar holds.
     */
    public void removeAll() { for (Player player : Bukkit.getOnlinePlayers()) player.bars.remove(this); }

    public void setTitle(String title) { this.title = title; }
    public void setColor(BarColor color) { this.color = color; }
    public void setProgress(double progress) { this.progress = progress; }

    @Override
    public String toString() { return title + " " + color + " " + progress; }
}
