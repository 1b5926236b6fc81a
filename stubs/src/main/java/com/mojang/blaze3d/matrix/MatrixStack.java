// Stand-in for Minecraft 1.16.5 (com.mojang.blaze3d): the matrix stack handed to screen drawing; it holds nothing here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
