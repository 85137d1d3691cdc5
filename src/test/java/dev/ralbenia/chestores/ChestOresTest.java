package dev.ralbenia.chestores;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ralbenia.chestores.items.CustomPickaxe;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class ChestOresTest {
    private JavaPlugin plugin;

    @BeforeEach
    void enable() throws Exception {
        plugin = new StandInServer().loadPlugin();
    }

    @Test
    void enablingRegistersTheTenRecipes() {
        int count = 0;
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); recipes.next()) {
            count++;
        }
        assertEquals(10, count);
        ShapedRecipe coal = (ShapedRecipe) Bukkit.getRecipe(new NamespacedKey(plugin, "chestedcoalpickaxe"));
        assertArrayEquals(new String[] {"SMS", "CTC", " T "}, coal.getShape());
        Map<Character, ItemStack> ingredients = coal.getIngredientMap();
        assertEquals(Material.COAL, ingredients.get('S').getType());
        assertEquals(Material.COAL_BLOCK, ingredients.get('M').getType());
        assertEquals(Material.CHEST, ingredients.get('C').getType());
        assertEquals(Material.STICK, ingredients.get('T').getType());
        assertTrue(coal.getResult().isSimilar(CustomPickaxe.COAL_PICKAXE.getStack()));
    }
}
