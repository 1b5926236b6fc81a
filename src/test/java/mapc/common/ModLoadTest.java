/*
 * Loads the mod and checks the registries from the outside: three names must each resolve to a
 * block, a BlockItem for that block, and the same item again through an ItemStack. The item
 * register must yield thirteen distinct objects, and the older holders and lookup maps must return
 * the same objects as the current registers. The second test expects a repeated client setup to be
 * refused.
 */
package mapc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import mapc.TestGame;
import mapc.registry.DefBlocks;
import mapc.registry.DefContainerTypes;
import mapc.registry.EMBlockRegistry;
import mapc.registry.EMItemRegistry;
import mapc.registry.TypeHolder;
import mapc.recipe.EMFormatRegistry;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void registriesHoldTheModsObjectsAndSetupFillsTheMaps() {
        TestGame.start();
        // The cast throws ClassCastException if any of these names is registered as a plain Item
        // rather than a BlockItem.
        for (String name : Arrays.asList("steel_block", "concrete_mixer", "format")) {
            ResourceLocation id = new ResourceLocation("lmnt", name);
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id);
            assertSame(ForgeRegistries.BLOCKS.getValue(id), item.getBlock());
            assertSame(item, new ItemStack(item.getBlock()).func_77973_b());
        }
        // distinct() compares the resolved objects, so two entries that resolve to the same object
        // count once.
        assertEquals(13, EMItemRegistry.ITEMS.getEntries().stream().map(entry -> entry.get()).distinct().count());
        // The older registers were never attached; their objects resolve by name to the current ones.
        assertSame(EMBlockRegistry.concreteMixer, DefBlocks.CONCRETE_MIXER.get());
        assertSame(EMBlockRegistry.FT_CONTAINER.get(), DefContainerTypes.FORMAT.get());
        assertSame(EMBlockRegistry.CM_TILE.get(), EMBlockRegistry.TILE_ACCESS.get(EMFormatRegistry.CONCRETE_MIXER));
        assertSame(EMBlockRegistry.FT_TILE.get(), EMBlockRegistry.TILE_ACCESS.get(EMFormatRegistry.FORMAT));
        assertSame(EMBlockRegistry.CM_CONTAINER.get(), TypeHolder.CONTAINER_TYPES.get(TypeHolder.CONCRETE_MIXER));
        assertSame(EMBlockRegistry.FT_TILE.get(), TypeHolder.TILE_ENTITY_TYPES.get(TypeHolder.FORMAT));
    }

    @Test
    void screenFactoriesAreRegisteredOnceSoTheOlderHandlerIsRefused() {
        TestGame.start();
        // start has already run setup, so this second registration is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ClientModEventHandler.clientSetup(null));
    }
}
