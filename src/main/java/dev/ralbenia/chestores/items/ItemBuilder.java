/*
 * Builds a customised item in steps: the constructor reads the stack's meta once, each setter
 * changes that one meta and returns the builder for chaining, and build writes the meta back.
 */
package dev.ralbenia.chestores.items;

import java.util.Arrays;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    private ItemStack item;
    private ItemMeta meta;

    public ItemBuilder(ItemStack item) {
        this.item = item;
        this.meta = this.item.getItemMeta();
    }

    public ItemBuilder name(String name) {
        this.meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder lore(String... lore) {
        this.meta.setLore(Arrays.asList(lore));
        return this;
    }

    /**
     * The true flag lets a level above the enchantment's usual maximum through.
     */
    public ItemBuilder enchant(Enchantment enchantment, int amount) {
        this.meta.addEnchant(
                enchantment,
                amount,
                true
        );

        return this;
    }

    public ItemBuilder flags(ItemFlag... flags) {
        this.meta.addItemFlags(flags);
        return this;
    }

    /**
     * Bukkit's getItemMeta hands out a copy, so no setter reaches the stack until this runs; the
     * stack returned is the one passed in, not a new one.
     */
    public ItemStack build() {
        this.item.setItemMeta(this.meta);
        return this.item;
    }
}
