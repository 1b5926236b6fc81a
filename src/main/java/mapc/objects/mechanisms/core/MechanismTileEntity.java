/*
 * Runs a generic item-processing machine: each tick it counts down the current fuel burn, moves a
 * progress counter toward the active recipe's tick count, and when the count is reached adds the
 * recipe's outputs and takes its inputs. All slots live in one ItemStackHandler laid out as
 * inputs, then outputs, then extras, and the fuel index points into it or is -1 for no fuel slot.
 * To start, the machine first tries the recipe it last stopped, then scans recipeGroup, and both
 * checks store the match in activeRecipe. Progress, fuel and bar values are written to NBT and
 * sent to clients through the update tag and packet. updateGraphics flags a block update whenever
 * these values move.
 */
package mapc.objects.mechanisms.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import pluton.format.MachineFormat;

public class MechanismTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider, ISidedInventory {
    /**
     * Created only by the four-argument constructor; with the one-argument constructor it stays
     * null until a subclass sets it.
     */
    protected ItemStackHandler inventory;
    protected Set<MachineFormat> recipeGroup;
    protected int inputs;
    protected int outputs;
    protected int extras;
    /**
     * Progress starts at 1, not 0. The bar uses progress-1, so a value of 1 shows an empty bar.
     */
    protected int progress = 1, fuelTime, fuelProgress;
    /**
     * lastRecipe holds the recipe that was running when the machine stopped, so it can resume
     * without scanning the group again.
     */
    protected MachineFormat activeRecipe = null, lastRecipe = null;
    protected boolean active;
    /**
     * -1 means the machine has no fuel slot. Otherwise it is the handler index of the fuel slot.
     */
    protected int fuel = -1;
    protected double graphicScale, fuelScale;

    public MechanismTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public MechanismTileEntity(TileEntityType<?> tileEntityTypeIn, int inputs, int outputs, int extras) {
        this(tileEntityTypeIn);
        this.inputs = inputs;
        this.outputs = outputs;
        this.extras = extras;
        // The handler size must equal func_70302_i_, which returns the same sum.
        inventory = new ItemStackHandler(inputs+outputs+extras);
    }

    @Override
    public void func_73660_a() {
        // Nothing runs until the tile has a level reference, and the body runs only when
        // field_72995_K is false.
        if (field_145850_b == null) {return;}
        if (!field_145850_b.field_72995_K) {
            // The order is fuel countdown, then the progress step, then the start check. The
            // progress step may produce output and deactivate before a new recipe is looked for.
            applyFuel();
            applyProgress();
            if (!active) {
                // An idle machine stays idle while every input slot is empty, any output slot
                // holds 64 or more, or the fuel has run out.
                if (inputEmpty() || outputInvalid() || noFuel()) {return;}
                // Both match methods set activeRecipe as a side effect, and canActivate reads it.
                // The second applyFuel lights a burn on the same tick: active is now true, so if
                // fuelProgress is 0, triggerFuel runs.
                if ((previousMatch() || groupMatch()) && canActivate()) {
                    activate();
                    applyFuel();
                }
            } else if (inputChanged() || noFuel())
                deactivate();
        }
    }

    protected boolean inputChanged() {
        // Compares the recipe against copies of the input slots, so matching cannot change the
        // inventory.
        return !activeRecipe.matches(getInputStacks());
    }

    /**
     * Called right after produce. It starts the next cycle at 1 and keeps the machine running only
     * while the same recipe still matches, the outputs have room and there is fuel.
     */
    protected void reset() {
        progress = 1;
        if (!activeRecipe.matches(getInputStacks()) || outputInvalid() || noFuel())
            deactivate();
    }

    /**
     * For each output slot, a matching item grows the held stack, and an empty slot gets a copy of
     * the recipe stack. A slot holding a different item gets nothing. Example: recipe output 2 of
     * an item and 5 held gives 7.
     */
    protected void produce() {
        List<ItemStack> outputs = activeRecipe.output();
        List<ItemStack> held = getOutputStacks();
        for (int slot = 0; slot < this.outputs; ++slot) {
            ItemStack out = outputs.get(slot);
            ItemStack heldStack = held.get(slot);
            if (out.func_77973_b().equals(heldStack.func_77973_b())) {
                inventory.getStackInSlot(inputs+slot).func_190917_f(out.func_190916_E());
            }
            else if (heldStack.func_190926_b())
                inventory.setStackInSlot(inputs+slot, out.func_77946_l());
        }
        consumeInputs();
    }

    protected void consumeInputs() {
        // The counts are indexed by input slot, and each input slot shrinks by its own count.
        List<Integer> decrCounts = activeRecipe.inputCounts();
        for (int slot = 0; slot < inputs; ++slot) {
            inventory.getStackInSlot(slot).func_190918_g(decrCounts.get(slot));
        }
    }

    protected void deactivate() {
        // The recipe is kept in lastRecipe, so previousMatch can pick it up again.
        lastRecipe = activeRecipe;
        activeRecipe = null;
        active = false;
    }

    protected boolean canActivate() {
        // Asks the recipe whether its outputs fit the current output stacks with a limit of 64.
        return activeRecipe.outputStacks(getOutputStacks(), 64);
    }

    protected void activate() {
        active = true;
    }

    protected boolean previousMatch() {
        // Progress is not reset here, so a resumed recipe continues from whatever value has not
        // yet decayed.
        if (lastRecipe != null && lastRecipe.matches(getInputStacks())) {
            activeRecipe = lastRecipe;
            lastRecipe = null;
            return true;
        }
        return false;
    }

    protected boolean groupMatch() {
        if (recipeGroup != null) {
            List<ItemStack> stackContainer = getInputStacks();
            for (MachineFormat recipe : recipeGroup) {
                if (recipe.matches(stackContainer)) {
                    activeRecipe = recipe;
                    // A newly picked recipe always starts from the beginning.
                    progress = 1;
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean noFuel() {
        // Fuel counts as out only when the fuel slot is empty and the current burn has run down to
        // 0. A machine without a fuel slot (-1) never runs out.
        return fuel != -1 && inventory.getStackInSlot(fuel).func_190926_b() && fuelProgress == 0;
    }

    protected void applyProgress() {
        // While idle, progress decays by one per tick. Example: stopping at 50 takes 49 ticks to
        // get back to 1.
        if (progress > 1 && !active)
            progress--;
        else if (activeRecipe != null) {
            // A recipe without a TICK entry takes 200 ticks.
            int activeTicks = activeRecipe.integralContainer().getOrDefault(MachineFormat.TICK, 200);
            if (active && progress < activeTicks)
                progress++;
            else if (progress == activeTicks) {
                produce();
                reset();
            }
        }
        updateGraphics();
    }

    protected void applyFuel() {
        // A running burn just counts down. A new burn or a block-state change happens only once it
        // reaches 0 and a fuel slot exists.
        if (fuelProgress > 0) {
            fuelProgress--;
            updateGraphics();
        }
        else if (fuel != -1) {
            if (active) {
                triggerFuel();
                // At the end of each burn the block's ACTIVE property is set from the current
                // active flag, so the block shows whether it is running.
                field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(Mechanism.ACTIVE, true));
            }
            else
                field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(Mechanism.ACTIVE, false));
        }
    }

    private void triggerFuel() {
        // fuelTime keeps the full burn length for the bar, while fuelProgress counts it down. One
        // item is taken from the fuel slot.
        fuelTime = fuelProgress = ForgeHooks.getBurnTime(inventory.getStackInSlot(fuel));
        inventory.getStackInSlot(fuel).func_190918_g(1);
    }

    private void updateGraphics() {
        if (activeRecipe != null)
            graphicScale = (double)(progress-1)/activeRecipe.integralContainer().getOrDefault(MachineFormat.TICK, 200);
        else if (lastRecipe != null)
            graphicScale = (double)(progress-1)/lastRecipe.integralContainer().getOrDefault(MachineFormat.TICK, 200);
        // Before the first burn fuelTime is 0, and the bar shows empty.
        fuelScale = fuelTime == 0 ? 0 : (double)fuelProgress/fuelTime;
        // Passes the same state as both old and new, so only the tile data gets sent again.
        field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
    }

    public double getGraphicScale() {
        return graphicScale;
    }

    public double getFuelScale() {return fuelScale;}

    protected boolean outputInvalid() {
        // The limit is a fixed 64 and does not depend on the item's own stack size.
        List<ItemStack> stackContainer = getOutputStacks();
        for (ItemStack stack : stackContainer)
            if (stack.func_190916_E() >= 64)
                return true;
        return false;
    }

    protected boolean inputEmpty() {
        List<ItemStack> stackContainer = getInputStacks();
        for (ItemStack stack : stackContainer)
            if (!stack.func_190926_b())
                return false;
        return true;
    }

    /**
     * Returns copies, so callers can match against or change the list without touching the slots.
     */
    protected List<ItemStack> getInputStacks() {
        List<ItemStack> in = new ArrayList<>();
        for (int slot = 0; slot < inputs; ++slot) {
            in.add(inventory.getStackInSlot(slot).func_77946_l());
        }
        return in;
    }

    private List<ItemStack> getOutputStacks() {
        List<ItemStack> out = new ArrayList<>();
        for (int slot = 0; slot < outputs; ++slot) {
            out.add(inventory.getStackInSlot(slot+inputs).func_77946_l());
        }
        return out;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        // Only the inventory, progress, fuel counters and bar values are read back.
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        graphicScale = compound.func_74769_h("graphicScale");
        fuelProgress = compound.func_74762_e("fuelProgress");
        fuelTime = compound.func_74762_e("fuelTime");
        fuelScale = compound.func_74769_h("fuelScale");
        progress = compound.func_74762_e("progress");
    }

    @Override
    @Nonnull
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("inventory", inventory.serializeNBT());
        compound.func_74780_a("graphicScale", graphicScale);
        compound.func_74768_a("fuelProgress", fuelProgress);
        compound.func_74768_a("fuelTime", fuelTime);
        compound.func_74780_a("fuelScale", fuelScale);
        compound.func_74768_a("progress", progress);
        return compound;
    }

    @Nonnull
    @Override
    public CompoundNBT func_189517_E_() {
        // The client's initial chunk data carries the full saved tag.
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the same full tag that saving writes.
        return new SUpdateTileEntityPacket(this.func_174877_v(), 0, this.func_189515_b(new CompoundNBT()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Applies the packet tag through the normal load path, using the block state found at the
        // packet's position.
        if (field_145850_b != null)
            this.func_230337_a_(field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    /**
     * The base machine has no screen: createMenu and the display name both return null.
     */
    public boolean hasGui() {
        return false;
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return null;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return null;
    }

    /**
     * One wrapper per side, in the order UP, DOWN, EAST, WEST, NORTH, SOUTH. getCapability picks
     * wrappers by these array positions.
     */
    LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH);

    @Override
    public <T> LazyOptional<T> getCapability(
            Capability<T> capability, @Nullable Direction facing) {
        // Only item-handler requests for a given side are served here, and only while
        // field_145846_f is false. A null side and other capabilities go to the parent.
        if (!field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            if (facing == Direction.UP)
                return handlers[0].cast();
            else if (facing == Direction.DOWN)
                return handlers[1].cast();
            else if (facing == Direction.EAST)
                return handlers[2].cast();
            else if (facing == Direction.WEST)
                return handlers[3].cast();
            else if (facing == Direction.NORTH)
                return handlers[4].cast();
            else
                return handlers[5].cast();
        }
        return super.getCapability(capability, facing);
    }

    // ISidedInventory Methods

    @Override
    public int[] func_180463_a(Direction side) {
        // Every side reports an empty slot array.
        return new int[0];
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
        // Insertion is allowed from every side except below, and into any slot.
        return direction != Direction.DOWN;
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        // Extraction is allowed only from below.
        return direction == Direction.DOWN;
    }

    @Override
    public int func_70302_i_() {
        return this.inputs+this.outputs+this.extras;
    }

    @Override
    public boolean func_191420_l() {
        // Only the input slots count, so a machine holding only output or extra items reports as
        // empty.
        return inputEmpty();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return inventory.getStackInSlot(index);
    }

    @Override
    public void func_174888_l() {
        for (int index = 0; index < inventory.getSlots(); ++index) {
            inventory.setStackInSlot(index, ItemStack.field_190927_a);
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Splits up to count items off the slot. A bad index, an empty slot or a count of zero or
        // less gives the empty stack.
        return index >= 0 && index < inventory.getSlots() && !inventory.getStackInSlot(index).func_190926_b() && count > 0 ? inventory.getStackInSlot(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index < 0 || index >= inventory.getSlots())
            return ItemStack.field_190927_a;
        // The copy is taken before the slot is cleared, so the caller gets the items that were
        // removed.
        ItemStack stack = inventory.getStackInSlot(index).func_77946_l();
        inventory.setStackInSlot(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // The stack is stored first and then clamped to the size limit.
        inventory.setStackInSlot(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_())
            stack.func_190920_e(func_70297_j_());
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // The tile must still be the one at its position, and the player's distance measure to the
        // block centre (offset by 0.5 on each axis) must be at most 64.0.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) return false;
        return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

}
