// Stand-in for Minecraft 1.16.5: the slots a player works with in an open menu, numbered in the order they are added.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    private final ContainerType<?> type;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.type = type;
    }

    public ContainerType<?> getType() {
        return type;
    }

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    // The game's shift-click calls this again while it returns a stack of the slot's item.
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    // Moves what fits of stack into slots start..end-1: first onto stacks of the same item, then into empty slots that
    // take it.
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < endIndex - startIndex && !stack.func_190926_b(); i++) {
            Slot slot = field_75151_b.get(reverse ? endIndex - 1 - i : startIndex + i);
            ItemStack held = slot.func_75211_c();
            int limit = slot.getItemStackLimit(stack);
            if (!held.func_190926_b() && ItemStack.sameItemAndTag(held, stack) && held.func_190916_E() < limit) {
                int amount = Math.min(limit - held.func_190916_E(), stack.func_190916_E());
                held.func_190917_f(amount);
                stack.func_190918_g(amount);
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int i = 0; i < endIndex - startIndex && !stack.func_190926_b(); i++) {
            Slot slot = field_75151_b.get(reverse ? endIndex - 1 - i : startIndex + i);
            if (!slot.func_75216_d() && slot.isItemValid(stack)) {
                slot.func_75215_d(stack.func_77979_a(slot.getItemStackLimit(stack)));
                return true;
            }
        }
        return moved;
    }

    // True while the block at the container's position is still that block and the player is within 8 blocks of it.
    protected static boolean func_216963_a(IWorldPosCallable callable, PlayerEntity player, Block block) {
        BlockPos pos = callable.pos();
        return callable.world().func_180495_p(pos).func_177230_c() == block
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }
}
