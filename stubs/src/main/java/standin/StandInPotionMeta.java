// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;

/** Stand-in for a server's potion meta. */
public class StandInPotionMeta extends StandInItemMeta implements PotionMeta {
    private Color color;
    private List<PotionEffect> effects = new ArrayList<>();

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < effects.size(); i++) {
            if (effects.get(i).getType() == effect.getType()) {
                if (!overwrite) {
                    return false;
                }
                effects.set(i, effect);
                return true;
            }
        }
        return effects.add(effect);
    }

    @Override
    public StandInPotionMeta clone() {
        StandInPotionMeta copy = (StandInPotionMeta) super.clone();
        copy.effects = new ArrayList<>(effects);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && color == ((StandInPotionMeta) o).color && effects.equals(((StandInPotionMeta) o).effects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), color, effects);
    }
}
