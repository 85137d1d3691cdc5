// Stand-in for a class of another plug-in, which no registry serves: see README.
package me.swipez.structurescraftable.items;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CraftableBlocks {
    public static ItemStack FORTRESS = new ItemStack(Material.NETHER_BRICKS);
}
