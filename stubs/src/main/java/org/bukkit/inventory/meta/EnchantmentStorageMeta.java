// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface EnchantmentStorageMeta extends ItemMeta {
    boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    /** (host) */
    Map<Enchantment, Integer> getStoredEnchants();
}
