/*
 * Checks the plug-in's loot tables by filling inventories and reading every slot: entries with
 * chance 1 must appear, the first redstone entry's roll count must average near the middle of its
 * range, every dropped amount must fall inside its entry's bounds, and the fortune and looting
 * books must each store exactly their own enchantment at level 1.
 */
package dev.ralbenia.chestores.loottables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ralbenia.chestores.items.SpecialItems;
import dev.ralbenia.chestores.loottables.LootTable.LootTableItem;

import java.util.Collections;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class LootTableTest {
    /**
     * The server is built but not kept; each test needs only that a fresh one exists.
     */
    @BeforeEach
    void startServer() {
        new StandInServer();
    }

    @Test
    void anEntryWithChanceOneAlwaysDrops() {
        // So many slots that no later roll lands on the slots that these entries took.
        Inventory inventory = LootTable.REDSTONE.generateInventory(null, 9 * 1000);
        for (LootTableItem entry : LootTable.REDSTONE.tableItems) {
            // Only entries certain to drop are checked, since any other may miss by chance.
            if (entry.chance == 1.0) {
                boolean dropped = false;
                for (int slot = 0; slot < inventory.getSize(); slot++) {
                    // isSimilar ignores amount, so a stack of any size counts, and |= keeps the
                    // flag true once one is found.
                    dropped |= entry.itemStack.isSimilar(inventory.getItem(slot));
                }
                assertTrue(dropped, entry.itemStack.getType() + " did not drop");
            }
        }
    }

    @Test
    void theRollCountIsSpreadEvenlyOverItsRange() {
        // Redstone blocks roll 3 to 8 times, 5.5 on average; a count skewed low averages about 4.8.
        int blocks = 0;
        // Summed over 1000 runs: a true mean of 5.5 gives about 5500 stacks, and the bound 5150
        // lies between that and the roughly 4800 a low-skewed count gives.
        for (int run = 0; run < 1000; run++) {
            Inventory inventory = LootTable.REDSTONE.generateInventory(null, 9 * 1000);
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                // Entry 0 is used as the redstone-block entry; each matching slot adds one
                // regardless of amount, so this counts rolls rather than items.
                blocks += LootTable.REDSTONE.tableItems.get(0).itemStack.isSimilar(inventory.getItem(slot)) ? 1 : 0;
            }
        }
        assertTrue(blocks > 5150, "redstone blocks rolled " + blocks / 1000.0 + " times on average");
    }

    @Test
    void everyDroppedAmountLiesWithinItsEntrysRange() {
        for (LootTable table : LootTable.values()) {
            // 27 slots for every table, the size the pickaxe's loot inventory has.
            Inventory inventory = table.generateInventory(null, 27);
            for (int slot = 0; slot < 27; slot++) {
                ItemStack stack = inventory.getItem(slot);
                // An empty slot passes; a filled one needs an entry with the same item whose
                // bounds hold its amount inclusively, e.g. an entry of 1 to 4 accepts 4 but not 5.
                assertTrue(stack == null || table.tableItems.stream().anyMatch(entry -> entry.itemStack.isSimilar(stack)
                        && entry.minAmount <= stack.getAmount() && stack.getAmount() <= entry.maxAmount),
                        table + " dropped " + (stack == null ? null : stack.getType() + " x" + stack.getAmount()));
            }
        }
    }

    @Test
    void theFortuneAndLootingBooksStoreTheirOwnEnchantment() {
        // Books keep enchantments as stored ones, not applied ones, so the meta is cast to
        // EnchantmentStorageMeta to read them.
        assertEquals(Collections.singletonMap(Enchantment.LOOT_BONUS_BLOCKS, 1),
                ((EnchantmentStorageMeta) SpecialItems.FORTUNE_BOOK.getItemMeta()).getStoredEnchants());
        assertEquals(Collections.singletonMap(Enchantment.LOOT_BONUS_MOBS, 1),
                ((EnchantmentStorageMeta) SpecialItems.LOOTING_BOOK.getItemMeta()).getStoredEnchants());
    }
}
