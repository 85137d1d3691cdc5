/*
 * Plugin entry point that, on enable, registers the right-click listener and every custom pickaxe
 * recipe.
 */
package dev.ralbenia.chestores;

import dev.ralbenia.chestores.items.CustomPickaxe;
import dev.ralbenia.chestores.listeners.RightClickListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class ChestOres extends JavaPlugin {

    public static ChestOres plugin;

    @Override
    public void onEnable() {
        // Set first, because building CustomPickaxe recipes reads this field for their keys.
        plugin = this;

        Bukkit.getPluginManager().registerEvents(new RightClickListener(), this);

        for (CustomPickaxe pickaxe : CustomPickaxe.values()) {
            Bukkit.addRecipe(pickaxe.getRecipe());
        }
    }
}
