/*
 * Draws the format machine window from a single texture. The background pass copies the whole
 * panel. The foreground pass, after the superclass has drawn its part, overlays a horizontal
 * progress arrow and a rising fuel gauge, sized by the IScreenObject scale helpers applied to the
 * container's tile entity.
 */
package mapc.objects.mechanisms.format;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mapc.objects.mechanisms.core.IScreenObject;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class FormatScreen extends ContainerScreen<FormatContainer> implements IScreenObject {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("lmnt", "textures/gui/container/format.png");

    public FormatScreen(FormatContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(stack);
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(stack, mouseX, mouseY);
    }

    @Override
    protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY) {
        super.func_230451_b_(stack, mouseX, mouseY);
        double graphicScale = getGraphicScale(field_147002_h.tileEntity);
        double fuelScale = getFuelScale(field_147002_h.tileEntity);
        // The texture is bound again because both overlays are cut from column 176 of it.
        getMinecraft().func_110434_K().func_110577_a(BACKGROUND);
        if (graphicScale > 0) {
            graphicScale += .1;
        }
        // Any nonzero scale is raised by 0.1, scaled to 24 pixels and capped: 0.5 gives 14 pixels,
        // 1.0 gives 26 capped to 24, and exactly 0 draws nothing.
        int change = graphicScale == 0 ? 0 : Math.min(24, (int) (graphicScale * 24.0));
        func_238474_b_(stack, 97, 35, 176, 14, change, 17);
        if (fuelScale > 0) {
            fuelScale += .1;
        }
        change = fuelScale == 0 ? 0 : Math.min(14, (int) (fuelScale * 14.0));
        // The gauge grows upward from y 37 using the bottom rows of the 14-row sprite; for example
        // 0.5 becomes 0.6, giving 8 rows drawn from y 29 with texture v 6.
        func_238474_b_(stack, 17, 37 - change, 176, 14 - change, 14, change);
    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        getMinecraft().func_110434_K().func_110577_a(BACKGROUND);
        int startX = this.field_147003_i;
        int startY = (this.field_147009_r);
        this.func_238474_b_(stack, startX, startY, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
