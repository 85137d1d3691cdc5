// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.event;

public interface Listener {
}
