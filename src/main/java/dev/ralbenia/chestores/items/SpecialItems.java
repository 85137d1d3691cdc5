/*
 * Holds a fixed catalogue of special items as public static stacks, each built once when the class
 * initializes, using ItemBuilder, EnchantedBookBuilder and PotionBuilder. Several use enchantment
 * levels beyond vanilla maxima. Some pair a hidden enchantment with lore, so the tooltip shows
 * custom text instead of the enchantment list.
 */
package dev.ralbenia.chestores.items;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpecialItems {
    /**
     * The empty string between chat colors forces String concatenation, since adding two ChatColor
     * values directly would not compile; the single lore line reads as red, bold and italic.
     */
    public static ItemStack OP_LEATHER_PANTS =
            new ItemBuilder(new ItemStack(Material.LEATHER_LEGGINGS))
                    .enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4)
                    .enchant(Enchantment.THORNS, 4)
                    .enchant(Enchantment.DURABILITY, 3)
                    .lore(ChatColor.RED + "" + ChatColor.BOLD + ChatColor.ITALIC + "SPECIAL ITEM")
                    .build(); // p4, t4, u3

    public static ItemStack POWER_1_BOW =
            new ItemBuilder(new ItemStack(Material.BOW))
                    .enchant(Enchantment.ARROW_DAMAGE, 1)
                    .build();

    public static ItemStack SILK_TOUCH_UNBREAKING_IRON_PICKAXE =
            new ItemBuilder(new ItemStack(Material.IRON_PICKAXE))
                    .enchant(Enchantment.SILK_TOUCH, 1)
                    .enchant(Enchantment.DURABILITY, 1)
                    .build();

    /**
     * Protection V is one level above the vanilla maximum of IV.
     */
    public static ItemStack PROT_5_GOLD_CHESTPLATE =
            new ItemBuilder(new ItemStack(Material.GOLDEN_CHESTPLATE))
                    .enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5)
                    .build();

    public static ItemStack IRONED_IRON_PICKAXE =
            new ItemBuilder(new ItemStack(Material.IRON_PICKAXE))
                    .name(ChatColor.RED + "Ironed Iron Pickaxe")
                    .lore("Right click a block with this item", "to use its ability!", "", ChatColor.YELLOW + "" + ChatColor.ITALIC + ChatColor.BOLD + "RARE ITEM")
                    .enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1)
                    .flags(ItemFlag.HIDE_ENCHANTS)
                    .build();

    /**
     * Knockback 100 is shown in the lore as the Roman numeral C, because HIDE_ENCHANTS suppresses
     * the real enchantment line.
     */
    public static ItemStack TIME_TO_STOP =
        new ItemBuilder(new ItemStack(Material.CLOCK))
                .name(ChatColor.YELLOW + "Time To Stop")
                .lore("Knockback C", "", ChatColor.RED + "" + ChatColor.BOLD + ChatColor.ITALIC + "SPECIAL ITEM")
                .enchant(Enchantment.KNOCKBACK, 100)
                .flags(ItemFlag.HIDE_ENCHANTS)
                .build();

    /**
     * Sharpness at Short.MAX_VALUE, 32767, the largest value a short holds; the level is hidden
     * and the lore only hints at it.
     */
    public static ItemStack ONE_SHOT =
            new ItemBuilder(new ItemStack(Material.GOLDEN_SWORD))
                    .name(ChatColor.GOLD + "One Shot")
                    .lore("Use this item wisely ;)", "", ChatColor.YELLOW + "" + ChatColor.BOLD + ChatColor.ITALIC + "RARE ITEM")
                    .enchant(Enchantment.DAMAGE_ALL, Short.MAX_VALUE)
                    .flags(ItemFlag.HIDE_ENCHANTS)
                    .build();

    public static ItemStack FORTUNE_BOOK = new EnchantedBookBuilder()
            .enchant(Enchantment.LOOT_BONUS_BLOCKS, 1)
            .build();
    public static ItemStack LOOTING_BOOK = new EnchantedBookBuilder()
            .enchant(Enchantment.LOOT_BONUS_MOBS, 1)
            .build();
    public static ItemStack POWER_BOOK = new EnchantedBookBuilder()
            .enchant(Enchantment.ARROW_DAMAGE, 1)
            .build();
    public static ItemStack PROT_BOOK = new EnchantedBookBuilder()
            .enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1)
            .build();

    public static ItemStack UNBREAKING_3_DIAMOND_BOOTS =
            new ItemBuilder(new ItemStack(Material.DIAMOND_BOOTS))
                    .enchant(Enchantment.DURABILITY, 3)
                    .build();

    public static ItemStack OP_ENCHANTED_DIAMOND_PICKAXE =
            new ItemBuilder(new ItemStack(Material.DIAMOND_PICKAXE))
                    .enchant(Enchantment.DIG_SPEED, 4)
                    .enchant(Enchantment.LOOT_BONUS_BLOCKS, 3)
                    .enchant(Enchantment.DURABILITY, 3)
                    .build();
    /**
     * Efficiency X and Unbreaking X exceed the vanilla maxima of V and III.
     */
    public static ItemStack OP_ENCHANTED_GOLDEN_PICKAXE =
            new ItemBuilder(new ItemStack(Material.GOLDEN_PICKAXE))
                    .enchant(Enchantment.DIG_SPEED, 10)
                    .enchant(Enchantment.DURABILITY, 10)
                    .build();

    /**
     * Strength V for one minute: 20 * 60 = 1200 ticks at 20 ticks per second, and amplifier 4 is
     * level V because amplifiers start at 0. The three true flags make the effect ambient, show
     * particles and show the icon. No color is set on this potion.
     */
    public static ItemStack STRENGTH_5_POTION =
            new PotionBuilder(new ItemStack(Material.POTION))
                    .addEffects(
                        new PotionEffect(
                                PotionEffectType.INCREASE_DAMAGE,
                                20 * 60,
                                4,
                                true,
                                true,
                                true
                        )
                    )
                    .build();
    /**
     * Same duration, amplifier and flags as the strength potion, here for Jump Boost V tinted
     * green; the speed and haste potions below follow the same pattern with aqua and yellow.
     */
    public static ItemStack JUMP_5_POTION =
            new PotionBuilder(new ItemStack(Material.POTION))
                    .addEffects(
                            new PotionEffect(
                                    PotionEffectType.JUMP,
                                    20 * 60,
                                    4,
                                    true,
                                    true,
                                    true
                            )
                    )
                    .setColor(Color.GREEN)
                    .build();
    public static ItemStack SPEED_5_POTION =
            new PotionBuilder(new ItemStack(Material.POTION))
                    .addEffects(
                            new PotionEffect(
                                    PotionEffectType.SPEED,
                                    20 * 60,
                                    4,
                                    true,
                                    true,
                                    true
                            )
                    )
                    .setColor(Color.AQUA)
                    .build();
    public static ItemStack HASTE_5_POTION =
            new PotionBuilder(new ItemStack(Material.POTION))
                    .addEffects(
                            new PotionEffect(
                                    PotionEffectType.FAST_DIGGING,
                                    20 * 60,
                                    4,
                                    true,
                                    true,
                                    true
                            )
                    )
                    .setColor(Color.YELLOW)
                    .build();

    public static ItemStack WITHER_WASTE =
            new ItemBuilder(new ItemStack(Material.NETHERITE_HOE))
                    .enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1)
                    .flags(ItemFlag.HIDE_ENCHANTS)
                    .name(ChatColor.DARK_PURPLE + "Wither Waste")
                    .lore("Right click with this item", "to use its ability!", "", ChatColor.YELLOW + "" + ChatColor.BOLD + ChatColor.ITALIC + "RARE ITEM")
                    .build();
}
