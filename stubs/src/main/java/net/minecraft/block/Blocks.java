// Stand-in for Minecraft 1.16.5: the vanilla blocks that the mod, its example and its tests use, registered under
// their ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(props()));
    public static final Block field_150343_Z = register("obsidian", new Block(props()));
    public static final Block field_180399_cE = register("slime_block", new Block(props()));
    public static final Block field_150320_F = register("sticky_piston", new PistonBlock(props()));

    static {
        // These blocks are registered with no field, unlike the game's Blocks, which has a field
        // for each.
        register("stone", new Block(props()));
        register("piston", new PistonBlock(props()));
        register("white_concrete", new Block(props()));
        register("white_concrete_powder", new Block(props()));
    }

    private static AbstractBlock.Properties props() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f);
    }

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
