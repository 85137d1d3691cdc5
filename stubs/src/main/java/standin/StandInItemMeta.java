// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for a server's item meta: two metas are equal when all they hold is. */
public class StandInItemMeta implements ItemMeta {
    private String displayName;
    private Integer customModelData;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    /** The meta that a stack of the type starts with: none for air. */
    public static ItemMeta forType(Material type) {
        switch (type) {
            case AIR:
                return null;
            case ENCHANTED_BOOK:
                return new StandInBookMeta();
            case POTION:
                return new StandInPotionMeta();
            default:
                return new StandInItemMeta();
        }
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setCustomModelData(Integer data) {
        this.customModelData = data;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored in this stub, so every level is stored and only an
        // unchanged level gives false. A server instead refuses a level outside the enchantment's
        // allowed range, returning false, unless the flag is true.
        return !Integer.valueOf(level).equals(enchants.put(ench, level));
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    @Override
    public StandInItemMeta clone() {
        try {
            StandInItemMeta copy = (StandInItemMeta) super.clone();
            copy.setLore(lore);
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StandInItemMeta other = (StandInItemMeta) o;
        return Objects.equals(displayName, other.displayName) && Objects.equals(customModelData, other.customModelData)
                && Objects.equals(lore, other.lore) && enchants.equals(other.enchants) && flags.equals(other.flags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, customModelData, lore, enchants, flags);
    }
}
