/*
 * Draws the concrete mixer menu. The background texture is drawn at the screen origin, and two
 * progress overlays from the same texture are drawn over it using scales read from the container's
 * tile through IScreenObject. The full render method calls its three steps in a fixed order so
 * that later draws land on top of earlier ones.
 */
package mapc.objects.mechanisms.concretemixer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mapc.objects.mechanisms.core.IScreenObject;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ConcreteMixerScreen extends ContainerScreen<ConcreteMixerContainer> implements IScreenObject {

    private static final ResourceLocation BACKGROUND;

    static {
        BACKGROUND = new ResourceLocation("lmnt", "textures/gui/container/concrete_mixer.png");
    }

    public ConcreteMixerScreen(ConcreteMixerContainer container, PlayerInventory inventory, ITextComponent title) {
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

        this.getMinecraft().func_110434_K().func_110577_a(BACKGROUND);
        int change;

        // A nonzero scale is raised by 0.1 so that early progress already shows. For example, 0.5
        // becomes 0.6, and 0.6 * 24 = 14.4 gives a bar 14 pixels wide; any scale from 0.9 up is
        // capped at 24.
        if (graphicScale > 0) graphicScale += 0.1;
        change =  graphicScale == 0 ? 0: Math.min(24, (int) (graphicScale * 24));
        this.func_238474_b_(stack, 79, 34, 176, 14, change, 17);

        if (fuelScale > 0) fuelScale += 0.1;
        change =   fuelScale == 0 ? 0: Math.min(14, (int) (fuelScale * 14));
        // The fuel bar grows upward from y = 37. Fuel 0.5 gives (0.5 + 0.1) * 14 = 8.4, so change
        // is 8 and a strip 8 high is drawn at y = 29 from texture row 6.
        this.func_238474_b_(stack, 17, 37 - change, 176, 14 - change, 14, change);

    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.getMinecraft().func_110434_K().func_110577_a(BACKGROUND);

        int startX = this.field_147003_i;
        int startY = this.field_147009_r;
        this.func_238474_b_(stack, startX, startY, 0, 0, this.field_146999_f, this.field_147000_g);

    }
}
