// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;

import dev.ralbenia.chestores.items.CustomPickaxe;
import dev.ralbenia.chestores.items.SpecialItems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The example: does a server's part for the plug-in. It loads and enables it, prints its recipes,
 * then reads player actions from standard input, one a line:
 * {@code <held item> click <block material>}, {@code <held item> air} or {@code <held item> hit}.
 */
public class Example {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        StandInServer server = new StandInServer();
        server.loadPlugin();
        for (Iterator<?> recipes = Bukkit.recipeIterator(); recipes.hasNext(); ) {
            ShapedRecipe recipe = (ShapedRecipe) recipes.next();
            StringBuilder line = new StringBuilder(recipe.getKey() + " [" + String.join("|", recipe.getShape()) + "]");
            for (Map.Entry<Character, ItemStack> ingredient : recipe.getIngredientMap().entrySet()) {
                line.append(' ').append(ingredient.getKey()).append('=').append(ingredient.getValue().getType());
            }
            System.out.println(line + " -> " + describe(recipe.getResult()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            System.out.println("> " + line.trim());
            ItemStack held = item(words[0]);
            if (held == null) {
                System.out.println("unknown item: " + words[0]);
                continue;
            }
            StandInPlayer player = new StandInPlayer();
            player.hold(held);
            StandInBlock block = null;
            Event event;
            if (words[1].equals("click") && words.length == 3) {
                try {
                    block = new StandInBlock(Material.valueOf(words[2]));
                } catch (IllegalArgumentException e) {
                    System.out.println("unknown block: " + words[2]);
                    continue;
                }
                event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block);
            } else if (words[1].equals("air")) {
                event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null);
            } else if (words[1].equals("hit")) {
                event = new EntityDamageByEntityEvent(player, new Entity() { });
            } else {
                System.out.println("unknown action: " + line.trim().substring(words[0].length()).trim());
                continue;
            }
            Bukkit.getPluginManager().callEvent(event);
            String inHand = describe(player.getInventory().getItemInMainHand());
            server.tick();
            Inventory opened = player.getOpenInventory();
            if (opened != null) {
                System.out.println("opened an inventory of " + opened.getSize() + " slots:");
                for (int slot = 0; slot < opened.getSize(); slot++) {
                    if (opened.getItem(slot) != null) {
                        System.out.println("  slot " + slot + ": " + describe(opened.getItem(slot)));
                    }
                }
            }
            if (block != null) {
                System.out.println("block after: " + block.getType());
            }
            player.getLaunched().forEach(projectile -> System.out.println("launched: " + projectile));
            System.out.println("in hand: " + inHand + ", after the tick: " + describe(player.getInventory().getItemInMainHand()));
        }
    }

    /** A CustomPickaxe constant's stack, or a SpecialItems field; null for another name. */
    private static ItemStack item(String name) {
        try {
            return CustomPickaxe.valueOf(name).getStack();
        } catch (IllegalArgumentException notAPickaxe) {
            try {
                return (ItemStack) SpecialItems.class.getField(name).get(null);
            } catch (ReflectiveOperationException notAnItem) {
                return null;
            }
        }
    }

    private static String describe(ItemStack stack) {
        ItemMeta meta = stack.getItemMeta();
        String name = meta == null || meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName().replaceAll("\u00a7.", "") + "\"";
        return stack.getType() + name + " x" + stack.getAmount();
    }
}
