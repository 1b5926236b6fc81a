// Stand-in for Minecraft 1.16.5: what opens a container on the server, and its title.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
    @Nullable
    Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);

    ITextComponent func_145748_c_();
}
