// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory;

public interface Inventory {
    /** Stores a copy of the stack, as a server does. */
    void setItem(int index, ItemStack item);

    /** (host) */
    int getSize();

    /** (host) */
    ItemStack getItem(int index);
}
