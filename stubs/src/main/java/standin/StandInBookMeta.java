// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

/** Stand-in for a server's enchanted book meta. */
public class StandInBookMeta extends StandInItemMeta implements EnchantmentStorageMeta {
    private Map<Enchantment, Integer> stored = new LinkedHashMap<>();

    @Override
    public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored here, so any level is stored, unlike a server, which
        // returns false for levels outside the enchantment's range unless the flag is set.
        return !Integer.valueOf(level).equals(stored.put(ench, level));
    }

    @Override
    public Map<Enchantment, Integer> getStoredEnchants() {
        return new LinkedHashMap<>(stored);
    }

    @Override
    public StandInBookMeta clone() {
        StandInBookMeta copy = (StandInBookMeta) super.clone();
        copy.stored = new LinkedHashMap<>(stored);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && stored.equals(((StandInBookMeta) o).stored);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + stored.hashCode();
    }
}
