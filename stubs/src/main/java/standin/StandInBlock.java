// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;

/** Stand-in for a block in a world. */
public class StandInBlock implements Block {
    private Material type;

    public StandInBlock(Material type) {
        this.type = type;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type;
    }
}
