// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for a player on a server: it holds an item, and keeps the inventory it has open and the
 * projectiles it launched.
 */
public class StandInPlayer implements Player {
    private final HeldInventory inventory = new HeldInventory();
    private Inventory openInventory;
    private final List<Projectile> launched = new ArrayList<>();

    /** Puts a copy of the item in the player's main hand. */
    public void hold(ItemStack item) {
        inventory.mainHand = item.clone();
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        openInventory = inventory;
        // Unlike Bukkit, the view returned is empty; the opened inventory is kept for
        // getOpenInventory.
        return new InventoryView() { };
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    /** The projectile is a bare object of the asked type: no world here moves it. */
    @Override
    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
        T launch = projectile.cast(Proxy.newProxyInstance(projectile.getClassLoader(), new Class<?>[] {projectile},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : projectile.getSimpleName()));
        launched.add(launch);
        return launch;
    }

    public List<Projectile> getLaunched() {
        return launched;
    }

    private static final class HeldInventory extends StandInInventory implements PlayerInventory {
        private ItemStack mainHand = new ItemStack(Material.AIR);

        private HeldInventory() {
            super(41);
        }

        @Override
        public ItemStack getItemInMainHand() {
            return mainHand;
        }
    }
}
