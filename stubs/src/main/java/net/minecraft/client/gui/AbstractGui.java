// Stand-in for Minecraft 1.16.5: draws parts of the bound texture; the stand-in renderer prints each blit and text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui {
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        System.out.println("[draw] blit " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    public void drawText(MatrixStack matrixStack, ITextComponent text, int x, int y) {
        System.out.println("[draw] text '" + text.getString() + "' at " + x + " " + y);
    }
}
