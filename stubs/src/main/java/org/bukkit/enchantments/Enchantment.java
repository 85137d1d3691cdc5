// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.enchantments;

public abstract class Enchantment {
    /**
     * Each constant here holds only a name, whereas Spigot's also carry a NamespacedKey and level
     * limits.
     */
    public static final Enchantment ARROW_DAMAGE = new Enchantment("power") { };
    public static final Enchantment DAMAGE_ALL = new Enchantment("sharpness") { };
    public static final Enchantment DIG_SPEED = new Enchantment("efficiency") { };
    public static final Enchantment DURABILITY = new Enchantment("unbreaking") { };
    public static final Enchantment KNOCKBACK = new Enchantment("knockback") { };
    public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment("fortune") { };
    public static final Enchantment LOOT_BONUS_MOBS = new Enchantment("looting") { };
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("protection") { };
    public static final Enchantment SILK_TOUCH = new Enchantment("silk_touch") { };
    public static final Enchantment THORNS = new Enchantment("thorns") { };

    private final String name;

    protected Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
