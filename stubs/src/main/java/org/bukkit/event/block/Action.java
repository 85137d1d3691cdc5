// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
