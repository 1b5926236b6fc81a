// Stand-in for Minecraft 1.16.5: an item, with its creative tab, stack size and durability.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    // Each block's item: the block item last registered for it.
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private final ItemGroup group;
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        group = properties.group;
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
    }

    // The game calls this on both sides when the player uses the item in the air.
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return new ActionResult<>(player.func_184586_b(hand));
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public String func_77658_a() {
        return "item." + getRegistryName().getNamespace() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    @Nullable
    public ItemGroup getGroup() {
        return group;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        // Gives namespace:path here, where the game's gives the path alone.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties maxStackSize(int size) {
            // Unlike the game's, which throws once a max damage is set, this accepts any size
            // after defaultMaxDamage.
            maxStackSize = size;
            return this;
        }

        // A damageable item stacks to one.
        public Properties defaultMaxDamage(int damage) {
            if (maxDamage == 0) {
                maxDamage = damage;
                maxStackSize = 1;
            }
            return this;
        }
    }
}
