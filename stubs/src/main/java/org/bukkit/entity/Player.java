// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, InventoryHolder {
    PlayerInventory getInventory();

    InventoryView openInventory(Inventory inventory);

    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
