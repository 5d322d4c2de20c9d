// Stand-in, see README.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    public abstract void onEnable();
    public abstract void onDisable();
    /**
     * Bukkit gives each plugin its own logger, not the global one.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
}
