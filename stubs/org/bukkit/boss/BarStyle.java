// Stand-in, see README.
package org.bukkit.boss;

/**
 * Bukkit also has SOLID and other segment counts.
 */
public enum BarStyle { SEGMENTED_10 }
