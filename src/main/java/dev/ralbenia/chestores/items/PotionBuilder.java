/*
 * Fluent builder that edits the potion metadata of a caller-supplied ItemStack and writes it back
 * on build. The constructor casts the item's meta to PotionMeta, so the stack must be a
 * potion-type material. build changes and returns the passed stack itself, not a copy.
 */
package dev.ralbenia.chestores.items;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;

public class PotionBuilder {
    private ItemStack item;
    private PotionMeta meta;

    public PotionBuilder(ItemStack item) {
        this.item = item;
        this.meta = (PotionMeta) this.item.getItemMeta();
    }

    public PotionBuilder name(String name) {
        this.meta.setDisplayName(name);
        return this;
    }

    public PotionBuilder lore(String... lore) {
        this.meta.setLore(Arrays.asList(lore));
        return this;
    }

    /**
     * Level restrictions are ignored, so any level is stored.
     */
    public PotionBuilder enchant(Enchantment enchantment, int amount) {
        this.meta.addEnchant(
                enchantment,
                amount,
                true
        );

        return this;
    }

    public PotionBuilder setColor(Color color) {
        this.meta.setColor(color);
        return this;
    }

    /**
     * Passing true replaces any existing custom effect of the same type instead of keeping the old
     * one.
     */
    public PotionBuilder addEffects(PotionEffect... effects) {
        for (PotionEffect effect : effects) {
            this.meta.addCustomEffect(
                    effect,
                    true
            );
        }

        return this;
    }

    public PotionBuilder flags(ItemFlag... flags) {
        this.meta.addItemFlags(flags);
        return this;
    }

    public ItemStack build() {
        this.item.setItemMeta(this.meta);
        return this.item;
    }
}
