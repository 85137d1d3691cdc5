// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);

    /** (host) Calls each registered handler whose parameter takes the event. */
    void callEvent(Event event);
}
