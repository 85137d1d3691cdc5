// Stand-in for a class of another plug-in, which no registry serves: see README.
package dev.ralbenia.spigotlootchests.lootchests;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum LootChest {
    SHIPWRECK_CHEST(new ItemStack(Material.CHEST));

    private final ItemStack itemStack;

    LootChest(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
