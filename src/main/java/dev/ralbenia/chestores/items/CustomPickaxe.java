/*
 * Defines ten chested pickaxe tiers. Each tier pairs a named iron pickaxe item, a shaped crafting
 * recipe that yields a copy of that item, an ore material and a loot table. The constants are
 * built when the enum first initializes, and recipe creation reads ChestOres.plugin, so the plugin
 * instance must already be assigned by then. A static block then indexes each tier by its ore, so
 * callers can find the pickaxe for a given block material through getOreToPickaxe.
 */
package dev.ralbenia.chestores.items;

import dev.ralbenia.chestores.ChestOres;
import dev.ralbenia.chestores.loottables.LootTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public enum CustomPickaxe {
    /**
     * createPickaxe is called twice per tier, so the stored stack and the recipe result are
     * separate ItemStack objects with identical name and model data; changing one call without the
     * other makes them diverge, and the recipe key follows the second call's name.
     */
    COAL_PICKAXE(createPickaxe(ChatColor.GRAY+"Chested Coal Pickaxe", 11),
            createRecipe(Material.COAL_BLOCK, Material.COAL,
                    createPickaxe(ChatColor.GRAY+"Chested Coal Pickaxe", 11)), Material.COAL_ORE,LootTable.COAL),

    IRON_PICKAXE(createPickaxe(ChatColor.WHITE+"Chested Iron Pickaxe", 21),
            createRecipe(Material.IRON_BLOCK, Material.IRON_INGOT,
                    createPickaxe(ChatColor.WHITE+"Chested Iron Pickaxe", 21)), Material.IRON_ORE, LootTable.IRON),

    GOLD_PICKAXE(createPickaxe(ChatColor.GOLD+"Chested Gold Pickaxe", 31),
            createRecipe(Material.GOLD_BLOCK, Material.GOLD_INGOT,
                    createPickaxe(ChatColor.GOLD+"Chested Gold Pickaxe", 31)), Material.GOLD_ORE, LootTable.GOLD),

    REDSTONE_PICKAXE(createPickaxe(ChatColor.RED+"Chested Redstone Pickaxe", 41),
            createRecipe(Material.REDSTONE_BLOCK, Material.REDSTONE,
                    createPickaxe(ChatColor.RED+"Chested Redstone Pickaxe", 41)), Material.REDSTONE_ORE, LootTable.REDSTONE),

    LAPIS_PICKAXE(createPickaxe(ChatColor.BLUE+"Chested Lapis Pickaxe", 51),
            createRecipe(Material.LAPIS_BLOCK, Material.LAPIS_LAZULI,
                    createPickaxe(ChatColor.BLUE+"Chested Lapis Pickaxe", 51)), Material.LAPIS_ORE, LootTable.LAPIS),

    DIAMOND_PICKAXE(createPickaxe(ChatColor.AQUA+"Chested Diamond Pickaxe", 61),
            createRecipe(Material.DIAMOND_BLOCK, Material.DIAMOND,
                    createPickaxe(ChatColor.AQUA+"Chested Diamond Pickaxe", 61)), Material.DIAMOND_ORE, LootTable.DIAMOND),

    NETHER_GOLD_PICKAXE(createPickaxe(ChatColor.YELLOW+"Chested Nether Gold Pickaxe", 71),
            createRecipe(Material.GOLD_NUGGET, Material.GOLD_BLOCK,
                    createPickaxe(ChatColor.YELLOW+"Chested Nether Gold Pickaxe", 71)), Material.NETHER_GOLD_ORE, LootTable.NETHER_GOLD),

    QUARTZ_PICKAXE(createPickaxe(ChatColor.WHITE+"Chested Quartz Pickaxe", 81),
            createRecipe(Material.QUARTZ_BLOCK, Material.QUARTZ,
                    createPickaxe(ChatColor.WHITE+"Chested Quartz Pickaxe", 81)), Material.NETHER_QUARTZ_ORE, LootTable.QUARTZ),

    EMERALD_PICKAXE(createPickaxe(ChatColor.GREEN+"Chested Emerald Pickaxe", 91),
            createRecipe(Material.EMERALD_BLOCK, Material.EMERALD,
                    createPickaxe(ChatColor.GREEN+"Chested Emerald Pickaxe", 91)), Material.EMERALD_ORE, LootTable.DIAMOND),

    NETHERITE_PICKAXE(createPickaxe(ChatColor.LIGHT_PURPLE+"Chested Netherite Pickaxe", 101),
            createRecipe(Material.NETHERITE_BLOCK, Material.ANCIENT_DEBRIS,
                    createPickaxe(ChatColor.LIGHT_PURPLE+"Chested Netherite Pickaxe", 101)), Material.ANCIENT_DEBRIS, LootTable.NETHERITE);

    private ItemStack stack;
    private Recipe recipe;
    private Material ore;
    private LootTable lootTable;

    /**
     * Filled by the static block below. The ten ores all differ, so it holds ten entries; a
     * repeated ore would let the later constant overwrite the earlier one.
     */
    private static Map<Material, CustomPickaxe> oreToPickaxe = new HashMap<>();

    static {
        // Enum constants are initialized before this block runs, so values() is complete here.
        for (CustomPickaxe pickaxe : CustomPickaxe.values()) {
            oreToPickaxe.put(pickaxe.getOre(), pickaxe);
        }
    }

    CustomPickaxe(ItemStack stack, Recipe recipe, Material ore, LootTable lootTable) {
        this.stack = stack;
        this.recipe = recipe;
        this.ore = ore;
        this.lootTable = lootTable;
    }

    public ItemStack getStack() {
        return this.stack;
    }

    public Recipe getRecipe() {
        return this.recipe;
    }

    public Material getOre() {
        return this.ore;
    }

    public LootTable getLootTable() {
        return this.lootTable;
    }

    /**
     * Custom model data rises by ten per tier, from 11 for coal to 101 for netherite, so a
     * resource pack can give each tier its own model. With no lore arguments the lore becomes an
     * empty list.
     */
    private static ItemStack createPickaxe(String name, int customModelData, String... lore) {
        ItemStack item = new ItemStack(Material.IRON_PICKAXE);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        meta.setCustomModelData(customModelData);
        meta.setLore(Arrays.asList(lore));

        item.setItemMeta(meta);
        return item;
    }

    /**
     * For example, the coal name "§7Chested Coal Pickaxe" becomes "§7chestedcoalpickaxe" and then
     * "chestedcoalpickaxe" in the plugin's namespace, so tier names must stay distinct to keep
     * keys distinct. The shape puts the side material in the top corners around the middle
     * material, chests on both sides of a stick, and a stick centered below.
     */
    private static Recipe createRecipe(Material middle, Material side, ItemStack itemStack) {
        // Recipe key: display name lowercased, without spaces and color codes
        return new ShapedRecipe(new NamespacedKey(ChestOres.plugin, itemStack.getItemMeta().getDisplayName().toLowerCase().replace(" ", "").replaceAll("§[0-9|a-z]", "")), itemStack)
                .shape("SMS", "CTC", " T ")
                .setIngredient('S', side)
                .setIngredient('M', middle)
                .setIngredient('C', Material.CHEST)
                .setIngredient('T', Material.STICK);
    }

    /**
     * Returns the live static map, so a change made by one caller is seen by every later lookup.
     */
    public static Map<Material, CustomPickaxe> getOreToPickaxe() {
        return oreToPickaxe;
    }
}
