// Stand-in, see README.
package org.bukkit.boss;

/**
 * Bukkit has seven colors; only four here.
 */
public enum BarColor { GREEN, YELLOW, RED, PURPLE }
