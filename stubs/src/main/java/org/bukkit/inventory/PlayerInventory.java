// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** The held stack itself: a change to it is a change to what the player holds. */
    ItemStack getItemInMainHand();
}
