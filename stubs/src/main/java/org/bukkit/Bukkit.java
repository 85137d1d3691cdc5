// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.StandInInventory;
import standin.StandInServer;

public final class Bukkit {
    private static StandInServer server;

    private Bukkit() {
    }

    /** (host) The stand-in server that answers the calls below. */
    public static void setServer(StandInServer server) {
        Bukkit.server = server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static boolean addRecipe(Recipe recipe) {
        return server.addRecipe(recipe);
    }

    /** (host) */
    public static Recipe getRecipe(NamespacedKey key) {
        return server.getRecipe(key);
    }

    /** (host) */
    public static Iterator<Recipe> recipeIterator() {
        return server.recipeIterator();
    }

    /**
     * Checks only for a multiple of 9 and ignores the holder, unlike Spigot, which also requires 9
     * to 54 slots.
     */
    public static Inventory createInventory(InventoryHolder owner, int size) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Size for custom inventory must be a multiple of 9 (got " + size + ")");
        }
        return new StandInInventory(size);
    }
}
