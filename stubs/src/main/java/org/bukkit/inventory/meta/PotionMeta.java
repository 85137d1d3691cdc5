// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.inventory.meta;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta {
    void setColor(Color color);

    /** overwrite replaces an effect of the same type. */
    boolean addCustomEffect(PotionEffect effect, boolean overwrite);
}
