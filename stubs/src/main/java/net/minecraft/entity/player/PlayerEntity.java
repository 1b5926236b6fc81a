// Stand-in for Minecraft 1.16.5: a player in a world, with a position, the direction it looks, a sneaking flag, an
// inventory and the container it has open.
package net.minecraft.entity.player;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity {
    public World field_70170_p;
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public Container openContainer;
    private double x, y, z;
    private Direction facing = Direction.NORTH;
    private boolean sneaking;

    protected PlayerEntity(World world) {
        field_70170_p = world;
    }

    public double func_70092_e(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction getHorizontalFacing() {
        return facing;
    }

    public void setHorizontalFacing(Direction facing) {
        this.facing = facing;
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    // The live stack in the hand: the first hotbar slot.
    public ItemStack func_184586_b(Hand hand) {
        return field_71071_by.field_70462_a.get(0);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        System.out.println("[status] " + message.getString());
    }
}
