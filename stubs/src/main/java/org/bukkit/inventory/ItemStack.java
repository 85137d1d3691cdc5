// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInItemMeta;

/**
 * As on a server, a stack hands out and stores copies of its meta, and isSimilar compares type and
 * meta, not amount.
 */
public class ItemStack implements Cloneable {
    private Material type;
    private int amount = 1;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** Air holds no meta. */
    public void setType(Material type) {
        this.type = type;
        if (type == Material.AIR) {
            meta = null;
        }
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of this stack's meta, or a new one of the kind its type takes; null for air. */
    public ItemMeta getItemMeta() {
        return meta != null ? meta.clone() : StandInItemMeta.forType(type);
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }

    /**
     * Spigot overrides equals; here it is identity, so only isSimilar compares contents.
     */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && Objects.equals(getItemMeta(), stack.getItemMeta());
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack stack = (ItemStack) super.clone();
            stack.meta = meta == null ? null : meta.clone();
            return stack;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
