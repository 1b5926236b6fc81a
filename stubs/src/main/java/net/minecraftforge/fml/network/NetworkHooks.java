// Stand-in for Forge 36: opens a container: on the server through the provider, on the client through the container
// type's factory from a buffer holding the position, then the screen registered for that type.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    private static int windowId;

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        Container container = provider.createMenu(++windowId, player.field_71071_by, player);
        if (container == null) return;
        player.openContainer = container;
        Minecraft minecraft = Minecraft.getInstance();
        Container client = container.getType().create(windowId, minecraft.player.field_71071_by, new PacketBuffer().writeBlockPos(pos));
        minecraft.player.openContainer = client;
        minecraft.currentScreen = ScreenManager.createScreen(client, minecraft.player.field_71071_by, provider.func_145748_c_());
        if (minecraft.currentScreen != null) minecraft.currentScreen.init(minecraft, 480, 270);
    }
}
