// Stand-in for Minecraft 1.16.5 (com.mojang.blaze3d): render state; the stand-in renderer draws no colour, so it keeps none.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
