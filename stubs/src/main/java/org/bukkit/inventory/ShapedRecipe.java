// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, ItemStack> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result.clone();
    }

    public ShapedRecipe shape(String... shape) {
        this.rows = shape.clone();
        return this;
    }

    /**
     * Accepts any symbol, unlike Spigot, which rejects one that is not in the shape.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, new ItemStack(ingredient));
        return this;
    }

    /** (host) */
    public NamespacedKey getKey() {
        return key;
    }

    /** (host) */
    public ItemStack getResult() {
        return result.clone();
    }

    /** (host) */
    public String[] getShape() {
        return rows.clone();
    }

    /** (host) */
    public Map<Character, ItemStack> getIngredientMap() {
        return ingredients;
    }
}
