// Stand-in for Minecraft 1.16.5: where a player's click hit a block; only a parameter type here.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
