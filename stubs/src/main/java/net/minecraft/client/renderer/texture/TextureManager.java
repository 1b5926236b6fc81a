// Stand-in for Minecraft 1.16.5: binds textures; the stand-in renderer prints each bind, and says when the texture file
// is missing from assets/.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        boolean found = getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.func_110623_a()) != null;
        System.out.println("[draw] bind " + texture + (found ? "" : " (missing texture)"));
    }
}
