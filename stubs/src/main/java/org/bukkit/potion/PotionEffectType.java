// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType() { };
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType() { };
    public static final PotionEffectType JUMP = new PotionEffectType() { };
    public static final PotionEffectType SPEED = new PotionEffectType() { };
}
