// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.potion;

/** The stand-in keeps only the type: nothing here applies an effect to a player. */
public class PotionEffect {
    private final PotionEffectType type;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.type = type;
    }

    /** (host) */
    public PotionEffectType getType() {
        return type;
    }
}
