/*
 * Defines the concrete mixer's block data: a four-slot item handler with per-slot insertion rules,
 * the concrete_mixer recipe group, an extra activation condition on slot 2, and a side-to-slot
 * mapping tied to the block's FACING. The constructor installs its handler as the parent's
 * inventory, which both the container slots and the block's drop loop read.
 */
package mapc.objects.mechanisms.concretemixer;

import javax.annotation.Nonnull;

import mapc.common.Elements;
import mapc.objects.mechanisms.core.Mechanism;
import mapc.objects.mechanisms.core.MechanismTileEntity;
import mapc.registry.EMBlockRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.ItemStackHandler;

public class ConcreteMixerTileEntity extends MechanismTileEntity {

    protected ItemStackHandler inventory = new ItemStackHandler(4) {

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            return super.insertItem(slot, stack, simulate);
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // Slot 1 refuses every stack checked here. Slot 2 takes only the two listed items, and
            // slot 3 takes only stacks that ForgeHooks reports with a positive burn time.
            if (slot == 1) return false;
            if (slot == 2) {
                return stack.func_77973_b().equals(Items.field_151133_ar) || stack.func_77973_b().equals(Items.field_151131_as);
            }
            if (slot == 3) return ForgeHooks.getBurnTime(stack) > 0;
            return super.isItemValid(slot, stack);
        }
    };

    public ConcreteMixerTileEntity() {
        super(EMBlockRegistry.CM_TILE.get(), 1, 1, 2);
        recipeGroup = Elements.REGISTRY.accessFormatSet("concrete_mixer");
        // This subclass field shadows the parent's. Code typed to MechanismTileEntity, such as
        // MechanismContainer.addSlot and Mechanism's drop loop, reads the parent field, so that
        // field must point at this handler.
        super.inventory = inventory;
        fuel = 3;
    }

    protected boolean canActivate() {
        // Of the two items slot 2 accepts, only the second lets the mixer activate. Any other
        // content stops activation before the parent's checks run.
        if (!this.inventory.getStackInSlot(2).func_77973_b().equals(Items.field_151131_as)) return false;
        return super.canActivate();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("lmnt.concrete_mixer");
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return new ConcreteMixerContainer(EMBlockRegistry.CM_CONTAINER.get(), windowId, inventory, this);
    }

    public boolean hasGui() {
        return true;
    }

    @Override
    public int[] func_180463_a(Direction side) {
        if (field_145850_b != null) {
            // When a world is present, the side equal to func_176734_d() of the facing exposes
            // slot 3, the top exposes slot 0 and the bottom exposes slot 1. Other sides, or a
            // missing world, fall back to the parent.
            Direction facing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(Mechanism.FACING);
            if (side == facing.func_176734_d()) return new int[] {3};
            if (side == Direction.UP) return new int[] {0};
            if (side == Direction.DOWN) return new int[] {1};
        }
        return super.func_180463_a(side);
    }
}
