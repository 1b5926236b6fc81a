// Stand-in for Minecraft 1.16.5: a tile entity the game ticks once per game tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
