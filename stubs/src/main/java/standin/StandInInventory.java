// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a server's inventory: its slots hold copies of the stacks put in. */
public class StandInInventory implements Inventory {
    private final ItemStack[] items;

    public StandInInventory(int size) {
        this.items = new ItemStack[size];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null ? null : item.clone();
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }
}
