/*
 * Static helpers for the mod's registration. They build block and item properties and offer two
 * ways to make items whose tooltip lines are translation keys. Three register overloads all end in
 * the ResourceLocation one, and registerRecipe files EMRecipe objects into per-machine lists.
 */
package mapc.registry;

import java.util.List;

import javax.annotation.Nullable;

import mapc.recipe.EMRecipe;
import mapc.recipe.EMRecipeHolder;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistrationUtility {

    public static AbstractBlock.Properties createBlockProperty(Material material, int level, float hardness, float resistance, ToolType tool) {
        // level becomes the harvest level required of the given tool, while hardness and
        // resistance are passed together in that order.
        return AbstractBlock.Properties.func_200945_a(material).func_200948_a(hardness, resistance).harvestLevel(level).harvestTool(tool);
    }

    public static Item.Properties createItemProperty(ItemGroup itemGroup) {
        return new Item.Properties().func_200916_a(itemGroup);
    }

    /**
     * Returns an unregistered item whose tooltip adds toolTipLines keys. For registryName
     * "steel_dust" and 2 lines these are tooltip.lmnt.steel_dust_0 and tooltip.lmnt.steel_dust_1;
     * zero or a negative count adds nothing.
     */
    public static Item createItem(String registryName, ItemGroup itemGroup, int toolTipLines) {
        return new Item(new Item.Properties().func_200916_a(itemGroup)) {
            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                for (int ttl = 0; ttl < toolTipLines; ttl ++) {
                    tooltip.add(new TranslationTextComponent("tooltip.lmnt." + registryName + "_" + ttl));
                }
            }
        };
    }

    public static void createBlockItem(IForgeRegistry<Item> registry, Block block, ItemGroup itemGroup) {
        BlockItem blockItem = new BlockItem(block, new Item.Properties().func_200916_a(itemGroup));
        register(registry, block.getRegistryName(), blockItem);
    }

    /**
     * Builds the same item as the other createItem, but registers it at once under lmnt and
     * registryName.
     */
    public static void createItem(IForgeRegistry<Item> registry, String registryName, ItemGroup itemGroup, int toolTipLines) {
        Item item = new Item(new Item.Properties().func_200916_a(itemGroup)) {
            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                for (int ttl = 0; ttl < toolTipLines; ttl ++) {
                    tooltip.add(new TranslationTextComponent("tooltip.lmnt." + registryName + "_" + ttl));
                }
            }
        };
        register(registry, registryName, item);
    }

    public static <T extends IForgeRegistryEntry<T>> T register(IForgeRegistry<T> registry, String registryKey, T entry) {
        // Defaults the namespace to "lmnt", so key "atmo" becomes lmnt:atmo.
        return register(registry, "lmnt", registryKey, entry);
    }

    public static <T extends IForgeRegistryEntry<T>> T register(IForgeRegistry<T> registry, String modID, String registryKey, T entry) {
        return register(registry, new ResourceLocation(modID, registryKey), entry);
    }

    public static <T extends IForgeRegistryEntry<T>> T register(IForgeRegistry<T> registry, ResourceLocation registryKey, T entry) {
        // The registry name must be set before register, which keys the entry by it; the same
        // entry is returned for chaining.
        entry.setRegistryName(registryKey);
        registry.register(entry);
        return entry;
    }

    /**
     * Adds the recipe to the list of its machine, numbered as in TypeHolder. EMRecipe keeps no heat
     * or data, and an unknown machine id adds nothing.
     */
    public static void registerRecipe(ItemStack[] input, ItemStack[] output, List<Tuple<Integer, Float>> outputMap, int ticks, int heat, int data, int id) {
        EMRecipe recipe = new EMRecipe(input, output, outputMap, ticks);
        // The id is compared against TypeHolder's constants in turn, and the first equal one picks
        // the list.
        if (id == TypeHolder.CONCRETE_MIXER) EMRecipeHolder.CONCRETE_MIXER_RECIPES.add(recipe);
        else if (id == TypeHolder.FORMAT) EMRecipeHolder.FORMAT_RECIPES.add(recipe);
    }
}
