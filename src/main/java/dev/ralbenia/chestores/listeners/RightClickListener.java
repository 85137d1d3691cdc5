package dev.ralbenia.chestores.listeners;

import dev.ralbenia.chestores.ChestOres;
import dev.ralbenia.chestores.items.CustomPickaxe;
import dev.ralbenia.chestores.items.SpecialItems;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Turns right-clicks with certain held items into ore actions and launches projectiles, and makes
 * the two single-use weapons vanish after one hit.
 */
public class RightClickListener implements Listener {

    @EventHandler
    public void onClick(PlayerInteractEvent e){

        // Only block clicks reach the ore branches, so getClickedBlock() is non-null inside this
        // block.
        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
            // Both conditions are needed: the clicked block's type must be a key in the ore map,
            // and the held item must match the pickaxe mapped to that exact ore. A pickaxe for one
            // ore does nothing on another.
            if(CustomPickaxe.getOreToPickaxe().containsKey(e.getClickedBlock().getType()) && CustomPickaxe.getOreToPickaxe().get(e.getClickedBlock().getType()).getStack().isSimilar(e.getPlayer().getInventory().getItemInMainHand())){
                // A 27-slot inventory is filled from the ore's loot table and opened for the
                // player. The player is also passed in as the inventory's holder.
                e.getPlayer().openInventory(CustomPickaxe.getOreToPickaxe().get(e.getClickedBlock().getType()).getLootTable().generateInventory(e.getPlayer(), 27));
                // The ore block is removed so each ore block can only be looted once.
                e.getClickedBlock().setType(Material.AIR);
            }else if(SpecialItems.IRONED_IRON_PICKAXE.isSimilar(e.getPlayer().getInventory().getItemInMainHand()) && e.getClickedBlock().getType().toString().contains("ORE")){
                // The material name is rewritten by text. For example, IRON_ORE becomes
                // IRON_BLOCK, and NETHER_QUARTZ_ORE or DEEPSLATE_IRON_ORE drop their prefix to
                // become QUARTZ_BLOCK or IRON_BLOCK.
                e.getClickedBlock().setType(Material.valueOf(e.getClickedBlock().getType().toString().replace("ORE", "BLOCK").replaceFirst("^(NETHER|DEEPSLATE)_", "")));
            }
        }
        // This only fires on air clicks, so clicking a block while holding this item launches
        // nothing.
        if(e.getAction().equals(Action.RIGHT_CLICK_AIR) && SpecialItems.WITHER_WASTE.isSimilar(e.getPlayer().getInventory().getItemInMainHand())){
            e.getPlayer().launchProjectile(WitherSkull.class);
        }
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){
        // Only player damagers holding either single-use item are handled. Mobs and projectiles
        // never trigger this.
        if(e.getDamager() instanceof Player && (SpecialItems.ONE_SHOT.isSimilar(((Player) e.getDamager()).getInventory().getItemInMainHand()) || SpecialItems.TIME_TO_STOP.isSimilar(((Player) e.getDamager()).getInventory().getItemInMainHand()))) {
            ItemStack weapon = ((Player) e.getDamager()).getInventory().getItemInMainHand();
            // The removal is delayed one tick so the hit finishes with the item still in hand. The
            // weapon that made the hit is cleared, even if the player has switched items since.
            new BukkitRunnable() {
                @Override
                public void run() {
                    weapon.setType(Material.AIR);
                }
            }.runTaskLater(ChestOres.getPlugin(ChestOres.class), 1);
        }
    }

}
