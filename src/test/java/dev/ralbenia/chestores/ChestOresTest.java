/*
 * Drives the plug-in through server events and checks what it does. Each test starts from a
 * StandInServer with the plug-in loaded, builds players that hold a given item, and fires events
 * through Bukkit's plugin manager, whose registered handlers react. The assertions then read the
 * results: registered recipes, block types, opened inventories, launched projectiles, and what is
 * held before and after a server tick.
 */
package dev.ralbenia.chestores;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ralbenia.chestores.items.CustomPickaxe;
import dev.ralbenia.chestores.items.SpecialItems;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInBlock;
import standin.StandInPlayer;
import standin.StandInServer;

class ChestOresTest {
    private StandInServer server;
    private JavaPlugin plugin;

    /**
     * Runs before every test, so no recipe, plug-in or scheduled task from an earlier test is
     * carried over.
     */
    @BeforeEach
    void enable() throws Exception {
        server = new StandInServer();
        plugin = server.loadPlugin();
    }

    /**
     * A new player per call, so inventories opened and projectiles launched in one interaction
     * never show up in another.
     */
    private static StandInPlayer holding(ItemStack item) {
        StandInPlayer player = new StandInPlayer();
        player.hold(item);
        return player;
    }

    private static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    /**
     * Returns the clicked block so the caller can read the type the plug-in left on it, e.g.
     * IRON_ORE clicked with the ironed pickaxe should read IRON_BLOCK.
     */
    private static StandInBlock click(ItemStack held, Material type) {
        StandInBlock block = new StandInBlock(type);
        call(new PlayerInteractEvent(holding(held), Action.RIGHT_CLICK_BLOCK, block));
        return block;
    }

    @Test
    void enablingRegistersTheTenRecipes() {
        int count = 0;
        // The loop only counts: next() sits in the update step just to advance past each recipe.
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); recipes.next()) {
            count++;
        }
        assertEquals(10, count);
        ShapedRecipe coal = (ShapedRecipe) Bukkit.getRecipe(new NamespacedKey(plugin, "chestedcoalpickaxe"));
        // Coal at the top corners with a coal block between them, chests either side of a stick in
        // the middle row, and one stick below, centred.
        assertArrayEquals(new String[] {"SMS", "CTC", " T "}, coal.getShape());
        Map<Character, ItemStack> ingredients = coal.getIngredientMap();
        assertEquals(Material.COAL, ingredients.get('S').getType());
        assertEquals(Material.COAL_BLOCK, ingredients.get('M').getType());
        assertEquals(Material.CHEST, ingredients.get('C').getType());
        assertEquals(Material.STICK, ingredients.get('T').getType());
        // isSimilar compares type and meta but not amount, so this checks that the result is the
        // coal pickaxe item itself.
        assertTrue(coal.getResult().isSimilar(CustomPickaxe.COAL_PICKAXE.getStack()));
    }

    @Test
    void aChestedPickaxeLootsItsOwnOreOnly() {
        // First case: the coal pickaxe on coal ore opens a 27-slot inventory and removes the ore
        // by turning it into air.
        StandInPlayer player = holding(CustomPickaxe.COAL_PICKAXE.getStack());
        StandInBlock ore = new StandInBlock(Material.COAL_ORE);
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, ore));
        assertEquals(27, player.getOpenInventory().getSize());
        assertEquals(Material.AIR, ore.getType());

        StandInPlayer wrongPickaxe = holding(CustomPickaxe.IRON_PICKAXE.getStack());
        ore = new StandInBlock(Material.COAL_ORE);
        call(new PlayerInteractEvent(wrongPickaxe, Action.RIGHT_CLICK_BLOCK, ore));
        // No open inventory means the iron pickaxe opened nothing on an ore that isn't its own,
        // and the ore stays.
        assertNull(wrongPickaxe.getOpenInventory());
        assertEquals(Material.COAL_ORE, ore.getType());
        // Obsidian is no ore, so even the coal pickaxe leaves it as it is.
        assertEquals(Material.OBSIDIAN, click(CustomPickaxe.COAL_PICKAXE.getStack(), Material.OBSIDIAN).getType());
    }

    @Test
    void theIronedIronPickaxeTurnsAnOreIntoItsBlock() {
        assertEquals(Material.IRON_BLOCK, click(SpecialItems.IRONED_IRON_PICKAXE, Material.IRON_ORE).getType());
        assertEquals(Material.COAL_BLOCK, click(SpecialItems.IRONED_IRON_PICKAXE, Material.COAL_ORE).getType());
        assertEquals(Material.QUARTZ_BLOCK, click(SpecialItems.IRONED_IRON_PICKAXE, Material.NETHER_QUARTZ_ORE).getType());
        // Obsidian has no storage block here, so it stays unchanged.
        assertEquals(Material.OBSIDIAN, click(SpecialItems.IRONED_IRON_PICKAXE, Material.OBSIDIAN).getType());
    }

    @Test
    void witherWasteLaunchesASkullOnAnAirClickOnly() {
        StandInPlayer player = holding(SpecialItems.WITHER_WASTE);
        // An air click has no block, so null is passed as the clicked block.
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
        assertEquals(1, player.getLaunched().size());
        assertTrue(player.getLaunched().get(0) instanceof WitherSkull);

        // A second, fresh player, so the skull launched above isn't counted for the block click.
        StandInPlayer onBlock = holding(SpecialItems.WITHER_WASTE);
        call(new PlayerInteractEvent(onBlock, Action.RIGHT_CLICK_BLOCK, new StandInBlock(Material.OBSIDIAN)));
        assertTrue(onBlock.getLaunched().isEmpty());
    }

    @Test
    void singleUseWeaponsVanishOneTickAfterAHit() {
        // Two single-use weapons plus a bow as a control that must survive the same hit.
        StandInPlayer oneShot = holding(SpecialItems.ONE_SHOT);
        StandInPlayer timeToStop = holding(SpecialItems.TIME_TO_STOP);
        StandInPlayer other = holding(SpecialItems.POWER_1_BOW);
        for (StandInPlayer player : new StandInPlayer[] {oneShot, timeToStop, other}) {
            // Each player is the damager; the damaged entity is an empty anonymous Entity, as the
            // interface here has no methods to implement.
            call(new EntityDamageByEntityEvent(player, new Entity() { }));
        }
        // Right after the hit the weapon is still held, so its removal is deferred and not done
        // inside the event.
        assertTrue(SpecialItems.ONE_SHOT.isSimilar(oneShot.getInventory().getItemInMainHand()));
        // Advancing one tick is what empties the hands of the two single-use weapons; the bow's
        // holder still holds a bow.
        server.tick();
        assertEquals(Material.AIR, oneShot.getInventory().getItemInMainHand().getType());
        assertEquals(Material.AIR, timeToStop.getInventory().getItemInMainHand().getType());
        assertEquals(Material.BOW, other.getInventory().getItemInMainHand().getType());
    }
}
