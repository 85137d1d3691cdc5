/*
 * Fluent builder for enchanted books. Each setter edits one cached EnchantmentStorageMeta, and
 * build writes it back onto the book and returns that same stack.
 */
package dev.ralbenia.chestores.items;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class EnchantedBookBuilder {
    ItemStack item;
    EnchantmentStorageMeta meta;

    public EnchantedBookBuilder() {
        this.item = new ItemStack(Material.ENCHANTED_BOOK);
        this.meta = (EnchantmentStorageMeta) this.item.getItemMeta();
    }

    public EnchantedBookBuilder name(String name) {
        this.meta.setDisplayName(name);
        return this;
    }

    public EnchantedBookBuilder lore(String... lore) {
        this.meta.setLore(Arrays.asList(lore));
        return this;
    }

    /**
     * Adds a stored enchantment, the kind a book carries for an anvil, with level restrictions
     * ignored, so levels above the vanilla maximum are kept.
     */
    public EnchantedBookBuilder enchant(Enchantment enchantment, int amount) {
        this.meta.addStoredEnchant(
                enchantment,
                amount,
                true
        );

        return this;
    }

    public EnchantedBookBuilder flags(ItemFlag... flags) {
        this.meta.addItemFlags(flags);
        return this;
    }

    /**
     * Every call returns the same ItemStack instance rather than a new one.
     */
    public ItemStack build() {
        this.item.setItemMeta(this.meta);
        return this.item;
    }
}
