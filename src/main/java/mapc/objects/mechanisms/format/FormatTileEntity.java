/*
 * Runs the format machine on top of MechanismTileEntity, with a four-slot inventory and recipes
 * taken from the registry's "format" set. previousMatch reuses the last recipe while the inputs
 * still fit it, and groupMatch otherwise scans the set and restarts progress. inputChanged tests
 * the active recipe against the current inputs, and consumeInputs writes the recipe's leftover
 * stacks back. Automation sees each face mapped to one slot relative to the block's facing.
 */
package mapc.objects.mechanisms.format;

import java.util.List;

import javax.annotation.Nonnull;

import mapc.common.Elements;
import mapc.objects.mechanisms.core.Mechanism;
import mapc.objects.mechanisms.core.MechanismTileEntity;
import mapc.registry.EMBlockRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.ItemStackHandler;

import pluton.format.MachineFormat;

public class FormatTileEntity extends MechanismTileEntity {

    /**
     * Slot 2 refuses every stack through isItemValid, slot 3 accepts only items with a positive
     * burn time, and slots 0 and 1 keep the default rule.
     */
    protected ItemStackHandler inventory = new ItemStackHandler(4) {
        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            return super.insertItem(slot, stack, simulate);
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            if (slot == 2) {
                return false;
            } else if (slot == 3) {
                return ForgeHooks.getBurnTime(stack) > 0;
            } else {
                return super.isItemValid(slot, stack);
            }
        }
    };

    public FormatTileEntity() {
        super(EMBlockRegistry.FT_TILE.get(), 2, 1, 1);
        recipeGroup = Elements.REGISTRY.accessFormatSet("format");
        fuel = 3;
        // The parent's inventory field, which this one shadows, is pointed at the same handler, so
        // parent code works on these four slots with the rules above.
        super.inventory = inventory;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("lmnt.format");
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return new FormatContainer(EMBlockRegistry.FT_CONTAINER.get(), windowId, inventory, this);
    }

    @Override
    public boolean hasGui() {
        return true;
    }

    @Override
    protected boolean previousMatch() {
        // On a match lastRecipe is cleared, and unlike groupMatch the progress value is left as it
        // was.
        if (lastRecipe != null && lastRecipe.unorderedMatches(getInputStacks())) {
            activeRecipe = lastRecipe;
            lastRecipe = null;
            return true;
        }
        return false;
    }

    @Override
    protected boolean groupMatch() {
        List<ItemStack> stackContainer;
        if (recipeGroup != null) {
            stackContainer = getInputStacks();
            // The first recipe in the set's iteration order that fits wins, and a null set matches
            // nothing.
            for (MachineFormat recipe : recipeGroup) {
                if (recipe.unorderedMatches(stackContainer)) {
                    activeRecipe = recipe;
                    progress = 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean inputChanged() {
        // Needs activeRecipe to be set; with it null this throws NullPointerException.
        return !(activeRecipe.unorderedMatches(getInputStacks()));
    }

    @Override
    protected void consumeInputs() {
        List<ItemStack> newInputs = activeRecipe.consumeInputs(getInputStacks());
        int index;
        // Stacks go back from slot 0 upward in the list's order, so the list must line up with
        // getInputStacks; slots past its end are left untouched.
        for (index = 0; index < newInputs.size(); index ++) {
            inventory.setStackInSlot(index, newInputs.get(index));
        }
    }

    @Override
    public int[] func_180463_a(Direction side) {
        // With field_145850_b null the parent's mapping is used. Otherwise the side equal to
        // facing.func_176734_d() gets slot 3, UP slot 0, DOWN slot 2 and facing.func_176746_e()
        // slot 1, tested in that order, and other sides fall through to the parent.
        if (field_145850_b != null) {
            Direction facing = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(Mechanism.FACING);
            if (side == facing.func_176734_d()) {
                return new int[] {3};
            } else if (side == Direction.UP) {
                return new int[] {0};
            } else if (side == Direction.DOWN) {
                return new int[] {2};
            } else if (side == facing.func_176746_e()) {
                return new int[] {1};
            }
        }
        return super.func_180463_a(side);
    }
}
