/*
 * Defines one fixed list of weighted loot entries per ore kind and turns a list into a filled
 * inventory on demand. Elsewhere, a right-click on an ore with its matching pickaxe looks up a
 * table through CustomPickaxe and calls generateInventory with the player as holder and a size of
 * 27. Each entry is drawn independently: it first passes its chance test, then picks a roll count,
 * and each roll drops a stack with a random amount into a random slot. Later rolls can land on a
 * slot that is already filled and replace it.
 */
package dev.ralbenia.chestores.loottables;

import dev.ralbenia.chestores.items.SpecialItems;
import dev.ralbenia.spigotlootchests.lootchests.LootChest;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.swipez.structurescraftable.items.CraftableBlocks;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public enum LootTable {
    /**
     * Small stacks: every entry has an amount of exactly 1. Only the roll count varies, for
     * example up to 6 coal placements at a 0.99 chance.
     */
    COAL(Arrays.asList(
            new LootTableItem(new ItemStack(Material.COAL), 1, 1, 1, 6, 0.99),
            new LootTableItem(new ItemStack(Material.COCOA_BEANS), 1, 1, 1, 1, 0.1),
            new LootTableItem(new ItemStack(Material.LEATHER_BOOTS), 1, 1, 1, 2, 0.3),
            new LootTableItem(new ItemStack(Material.LEATHER_LEGGINGS), 1, 1, 1, 2, 0.3),
            new LootTableItem(new ItemStack(Material.LEATHER_CHESTPLATE), 1, 1, 1, 2, 0.3),
            new LootTableItem(new ItemStack(Material.LEATHER_HELMET), 1, 1, 1, 2, 0.3),
            new LootTableItem(new ItemStack(Material.BEEF), 1, 1, 1, 1, 0.2),
            new LootTableItem(new ItemStack(Material.PORKCHOP), 1, 1, 1, 1, 0.2),
            new LootTableItem(new ItemStack(Material.CHICKEN), 1, 1, 1, 1, 0.2),
            new LootTableItem(new ItemStack(Material.STONE_PICKAXE), 1, 1, 1, 1, 0.3),
            new LootTableItem(new ItemStack(Material.STONE_AXE), 1, 1, 1, 1, 0.3),
            new LootTableItem(new ItemStack(Material.STONE_SHOVEL), 1, 1, 1, 1, 0.3),
            new LootTableItem(new ItemStack(Material.SPIDER_SPAWN_EGG), 1, 1, 1, 1, 0.2),
            new LootTableItem(new ItemStack(Material.CREEPER_SPAWN_EGG), 1, 1, 1, 1, 0.2),
            new LootTableItem(new ItemStack(Material.BOOK), 1, 1, 1, 2, 0.2),
            new LootTableItem(new ItemStack(Material.COAL_BLOCK), 1, 1, 1, 2, 0.4),
            new LootTableItem(new ItemStack(Material.SAND), 1, 1, 1, 4, 0.1),
            new LootTableItem(new ItemStack(Material.GUNPOWDER), 1, 1, 1, 1, 0.1),
            new LootTableItem(SpecialItems.OP_LEATHER_PANTS, 1, 1, 1, 1, 0.05),
            new LootTableItem(LootChest.SHIPWRECK_CHEST.getItemStack(), 1, 1, 1, 1, 0.08)
    )),
    /**
     * Only three entries have an amount range: nuggets 1 to 3 with up to 3 rolls, hay 1 to 32 and
     * arrows 1 to 64 at one roll each.
     */
    IRON(Arrays.asList(
        new LootTableItem(new ItemStack(Material.SADDLE), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_BOOTS), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_LEGGINGS), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_CHESTPLATE), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_HELMET), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_SWORD), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_SHOVEL), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.FLINT_AND_STEEL), 1, 1, 1, 1, 0.14),
        new LootTableItem(new ItemStack(Material.BUCKET), 1, 1, 1, 1, 0.13),
        new LootTableItem(new ItemStack(Material.IRON_HORSE_ARMOR), 1, 1, 1, 1, 0.15),
        new LootTableItem(new ItemStack(Material.IRON_PICKAXE), 1, 1, 1, 1, 0.20),
        new LootTableItem(new ItemStack(Material.IRON_AXE), 1, 1, 1, 1, 0.20),
        new LootTableItem(new ItemStack(Material.SHIELD), 1, 1, 1, 1, 0.20),
        new LootTableItem(new ItemStack(Material.ANVIL), 1, 1, 1, 1, 0.20),
        new LootTableItem(new ItemStack(Material.IRON_INGOT), 1, 1, 1, 3, 0.5),
        new LootTableItem(new ItemStack(Material.IRON_NUGGET), 1, 3, 1, 3, 0.3),
        new LootTableItem(new ItemStack(Material.HAY_BLOCK), 1, 32, 1, 1, 0.1),
        new LootTableItem(new ItemStack(Material.ARROW), 1, 64, 1, 1, 0.3),
        new LootTableItem(SpecialItems.POWER_1_BOW, 1, 1, 1, 1, 0.06),
        new LootTableItem(SpecialItems.SILK_TOUCH_UNBREAKING_IRON_PICKAXE, 1, 1, 1, 1, 0.06),
        new LootTableItem(SpecialItems.IRONED_IRON_PICKAXE, 1, 1, 1, 1, 0.05)
    )),
    /**
     * The last three entries hold custom items at chances of 0.05 to 0.06, so most generated
     * inventories contain none of them.
     */
    GOLD(Arrays.asList(
        new LootTableItem(new ItemStack(Material.GOLD_INGOT), 1, 1, 1, 1, 0.4),
        new LootTableItem(new ItemStack(Material.GOLDEN_BOOTS), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_LEGGINGS), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_CHESTPLATE), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_HELMET), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_CARROT), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_SHOVEL), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_AXE), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLD_BLOCK), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLDEN_APPLE), 1, 1, 1, 2, 0.2),
        new LootTableItem(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE), 1, 1, 1, 1, 0.1),
        new LootTableItem(new ItemStack(Material.LAVA_BUCKET), 1, 1, 1, 1, 0.2),
        new LootTableItem(new ItemStack(Material.GOLD_NUGGET), 1, 1, 1, 3, 0.4),
        new LootTableItem(new ItemStack(Material.BEE_SPAWN_EGG), 1, 1, 1, 1, 0.1),
        new LootTableItem(new ItemStack(Material.SPECTRAL_ARROW), 1, 64, 1, 1, 0.2),
        new LootTableItem(SpecialItems.PROT_5_GOLD_CHESTPLATE, 1, 1, 1, 1, 0.06),
        new LootTableItem(SpecialItems.TIME_TO_STOP, 1, 1, 1, 1, 0.05),
        new LootTableItem(SpecialItems.ONE_SHOT, 1, 1, 1, 1, 0.05)
    )),
    /**
     * The first two entries have a chance of 1.0 and always pass the test in generateInventory, so
     * every inventory from this table gets 3 to 8 placements of each.
     */
    REDSTONE(Arrays.asList(
        new LootTableItem(new ItemStack(Material.REDSTONE_BLOCK), 1, 1, 3, 8, 1.0),
        new LootTableItem(new ItemStack(Material.TNT), 1, 1, 3, 8, 1.0),
        new LootTableItem(new ItemStack(Material.REDSTONE_TORCH), 1, 1, 1, 2, 0.7),
        new LootTableItem(new ItemStack(Material.REDSTONE), 1, 1, 1, 6, 0.9),
        new LootTableItem(SpecialItems.FORTUNE_BOOK, 1, 1, 1, 2, 0.7),
        new LootTableItem(SpecialItems.LOOTING_BOOK, 1, 1, 1, 2, 0.7),
        new LootTableItem(new ItemStack(Material.MOOSHROOM_SPAWN_EGG), 1, 1, 1, 3, 0.5),
        new LootTableItem(new ItemStack(Material.PARROT_SPAWN_EGG), 1, 1, 1, 3, 0.5),
        new LootTableItem(new ItemStack(Material.MUSIC_DISC_BLOCKS), 1, 1, 1, 2, 0.3)
    )),
    /**
     * The experience bottle entry appears twice, so it gets two separate chance tests and roll
     * counts, each placing 8 to 32 bottles per roll.
     */
    LAPIS(Arrays.asList(
        new LootTableItem(new ItemStack(Material.ENCHANTING_TABLE), 1, 1, 1, 4, 0.9),
        new LootTableItem(new ItemStack(Material.LAPIS_LAZULI), 1, 1, 1, 8, 1.0),
        new LootTableItem(new ItemStack(Material.LAPIS_BLOCK), 1, 1, 1, 4, 0.5),
        new LootTableItem(new ItemStack(Material.EXPERIENCE_BOTTLE), 8, 32, 1, 3, 0.7),
        new LootTableItem(new ItemStack(Material.EXPERIENCE_BOTTLE), 8, 32, 1, 3, 0.7),
        new LootTableItem(SpecialItems.POWER_BOOK, 1, 1, 1, 2, 0.7),
        new LootTableItem(SpecialItems.PROT_BOOK, 1, 1, 1, 2, 0.7)
    )),
    /**
     * The plain diamond entry has a chance of 1.0, so it always gets 1 to 6 placements. The two
     * custom items are each drawn at 0.05.
     */
    DIAMOND(Arrays.asList(
        new LootTableItem(new ItemStack(Material.DIAMOND_BLOCK), 1, 1, 1, 4, 0.9),
        new LootTableItem(new ItemStack(Material.DIAMOND), 1, 1, 1, 6, 1.0),
        new LootTableItem(new ItemStack(Material.DIAMOND_BOOTS), 1, 1, 1, 1, 0.7),
        new LootTableItem(new ItemStack(Material.DIAMOND_LEGGINGS), 1, 1, 1, 1, 0.7),
        new LootTableItem(new ItemStack(Material.DIAMOND_CHESTPLATE), 1, 1, 1, 1, 0.7),
        new LootTableItem(new ItemStack(Material.DIAMOND_HELMET), 1, 1, 1, 1, 0.7),
        new LootTableItem(SpecialItems.UNBREAKING_3_DIAMOND_BOOTS, 1, 1, 1, 1, 0.05),
        new LootTableItem(SpecialItems.OP_ENCHANTED_DIAMOND_PICKAXE, 1, 1, 1, 1, 0.05),
        new LootTableItem(new ItemStack(Material.LIGHT_BLUE_SHULKER_BOX), 1, 1, 1, 3, 0.4),
            new LootTableItem(new ItemStack(Material.OBSIDIAN), 1, 1, 1, 5, 0.4)

    )),
    /**
     * Unlike most tables, several entries here give large stacks, such as 16 to 48 spectral arrows
     * or 16 to 48 gold blocks, the latter at a 0.05 chance.
     */
    NETHER_GOLD(Arrays.asList(
        new LootTableItem(new ItemStack(Material.SPECTRAL_ARROW), 16, 48, 1, 2, 0.6),
        new LootTableItem(new ItemStack(Material.NETHER_GOLD_ORE), 8, 24, 1, 2, 0.5),
        new LootTableItem(new ItemStack(Material.GOLD_INGOT), 1, 1, 1, 2, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_AXE), 1, 1, 1, 1, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_PICKAXE), 1, 1, 1, 1, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_SHOVEL), 1, 1, 1, 1, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_HOE), 1, 1, 1, 1, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_BOOTS), 1, 1, 1, 1, 0.6),
        new LootTableItem(new ItemStack(Material.GOLDEN_LEGGINGS), 1, 1, 1, 1, 0.6),
        new LootTableItem(new ItemStack(Material.GOLDEN_CHESTPLATE), 1, 1, 1, 1, 0.6),
        new LootTableItem(new ItemStack(Material.GOLDEN_HELMET), 1, 1, 1, 1, 0.6),
        new LootTableItem(new ItemStack(Material.LAVA_BUCKET), 1, 1, 1, 1, 0.5),
        new LootTableItem(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE), 1, 1, 1, 1, 0.2),
        new LootTableItem(SpecialItems.OP_ENCHANTED_GOLDEN_PICKAXE, 1, 1, 1, 1, 0.05),
        new LootTableItem(new ItemStack(Material.GOLD_BLOCK), 16, 48, 1, 1, 0.05),
        new LootTableItem(new ItemStack(Material.GOLD_NUGGET), 1, 1, 1, 5, 0.8),
        new LootTableItem(new ItemStack(Material.GOLDEN_APPLE), 1, 5, 1, 2, 0.5),
        new LootTableItem(CraftableBlocks.FORTRESS, 1, 1, 1, 1, 0.05)

    )),
    /**
     * Nether wart appears twice with the same settings, so it gets two separate chance tests per
     * inventory. The four custom potions are each drawn at 0.05.
     */
    QUARTZ(Arrays.asList(
        new LootTableItem(new ItemStack(Material.NETHER_WART), 8, 24, 1, 4, 0.8),
        new LootTableItem(new ItemStack(Material.NETHERRACK), 8, 24, 1, 4, 0.8),
        new LootTableItem(new ItemStack(Material.QUARTZ), 8, 24, 1, 2, 0.8),
        new LootTableItem(new ItemStack(Material.NETHER_WART), 8, 24, 1, 4, 0.8),
        new LootTableItem(new ItemStack(Material.EXPERIENCE_BOTTLE), 8, 24, 1, 4, 0.8),
        new LootTableItem(SpecialItems.STRENGTH_5_POTION, 1, 1, 1, 1, 0.05),
        new LootTableItem(SpecialItems.JUMP_5_POTION, 1, 1, 1, 1, 0.05),
        new LootTableItem(SpecialItems.HASTE_5_POTION, 1, 1, 1, 1, 0.05),
        new LootTableItem(SpecialItems.SPEED_5_POTION, 1, 1, 1, 1, 0.05),
        new LootTableItem(new ItemStack(Material.QUARTZ_BLOCK), 1, 1, 1, 3, 0.6)

    )),
    /**
     * Firework rockets are listed twice, each entry drawing on its own with 10 to 50 rockets per
     * roll and up to 2 rolls.
     */
    NETHERITE(Arrays.asList(
        new LootTableItem(new ItemStack(Material.NETHERITE_BOOTS), 1, 1, 1, 1, 0.4),
        new LootTableItem(new ItemStack(Material.NETHERITE_LEGGINGS), 1, 1, 1, 1, 0.4),
        new LootTableItem(new ItemStack(Material.NETHERITE_CHESTPLATE), 1, 1, 1, 1, 0.4),
        new LootTableItem(new ItemStack(Material.NETHERITE_HELMET), 1, 1, 1, 1, 0.4),
        new LootTableItem(new ItemStack(Material.NETHERITE_INGOT), 1, 1, 1, 1, 0.9),
        new LootTableItem(new ItemStack(Material.ANCIENT_DEBRIS), 1, 5, 1, 1, 0.8),
        new LootTableItem(new ItemStack(Material.OBSIDIAN), 32, 64, 1, 1, 0.7),
        new LootTableItem(new ItemStack(Material.NETHER_BRICKS), 16, 32, 1, 2, 0.7),
        new LootTableItem(new ItemStack(Material.NETHERRACK), 16, 48, 1, 3, 0.7),
        new LootTableItem(new ItemStack(Material.NETHERITE_SCRAP), 1, 5, 1, 2, 0.4),
        new LootTableItem(new ItemStack(Material.GOLDEN_APPLE), 1, 5, 1, 2, 0.5),
        new LootTableItem(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE), 1, 5, 1, 1, 0.1),
        new LootTableItem(SpecialItems.WITHER_WASTE, 1, 1, 1, 1, 0.06),
        new LootTableItem(new ItemStack(Material.ELYTRA), 1, 1, 1, 1, 0.06),
        new LootTableItem(new ItemStack(Material.FIREWORK_ROCKET), 10, 50, 1, 2, 0.5),
        new LootTableItem(new ItemStack(Material.FIREWORK_ROCKET), 10, 50, 1, 2, 0.5)
    ));

    /**
     * Entries are walked in this order by generateInventory. Order affects only which stack
     * survives when two rolls choose the same slot, since the later one replaces the earlier one.
     */
    List<LootTableItem> tableItems;
    LootTable(List<LootTableItem> tableItems){
        this.tableItems = tableItems;
    }

    /**
     * Holds the parameters of one draw. Both ranges are inclusive and need max not below min,
     * otherwise the bound passed to Random.nextInt is zero or negative and it throws
     * IllegalArgumentException.
     */
    public static class LootTableItem {
        public ItemStack itemStack;
        public int minAmount;
        /**
         * Upper bound of the stack size placed by one roll, inclusive. For example, 1 and 64 gives
         * 1 to 64 arrows.
         */
        public int maxAmount;
        public int minRolls;
        /**
         * Upper bound of how many slots this entry is placed into, inclusive. Rolls that hit the
         * same slot leave fewer filled slots than rolls.
         */
        public int maxRolls;
        /**
         * Compared against a value from Random.nextDouble, which is in the range 0 inclusive to 1
         * exclusive, so 1.0 always passes and 0.05 passes about one time in twenty.
         */
        public double chance;
        public LootTableItem(ItemStack itemStack, int minAmount, int maxAmount, int minRolls, int maxRolls, double chance){
            this.itemStack = itemStack;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.minRolls = minRolls;
            this.maxRolls = maxRolls;
            this.chance = chance;
        }
    }

    /**
     * Builds and returns a new inventory each call. Size is used both for the inventory and as the
     * exclusive upper bound for slot picks, so every roll lands inside the inventory.
     */
    public Inventory generateInventory(InventoryHolder owner, int size){
        // Bukkit chest-type inventories need a size that is a positive multiple of 9, which the
        // caller's 27 satisfies; other sizes make createInventory throw.
        Inventory inventory = Bukkit.createInventory(owner, size);
        // A new Random per call, so each generated inventory is drawn independently of earlier
        // ones.
        Random random = new Random();
        for(LootTableItem item : tableItems){
            if(random.nextDouble() <= item.chance){
                // Picks a roll count uniformly between minRolls and maxRolls. For minRolls 3 and
                // maxRolls 8, nextInt(6) gives 0 to 5, and adding 3 gives 3 to 8.
                int rolls = random.nextInt((item.maxRolls - item.minRolls) + 1) + item.minRolls;
                for (int i = 0; i < rolls; i++) {
                    // Any slot from 0 to size minus 1 can be chosen, including one that an earlier
                    // roll or entry already filled.
                    int slot = random.nextInt(size);
                    ItemStack stack = item.itemStack;
                    // Amount is drawn the same way as the roll count. For minAmount 8 and
                    // maxAmount 32, nextInt(25) gives 0 to 24, and adding 8 gives 8 to 32.
                    stack.setAmount(random.nextInt((item.maxAmount - item.minAmount) + 1) + item.minAmount);
                    // setItem replaces whatever stack the slot held, so with 27 slots and many
                    // passing entries, some earlier placements are lost.
                    inventory.setItem(slot, stack);
                }
            }
        }
        // Slots that no roll picked stay empty.
        return inventory;
    }
}
