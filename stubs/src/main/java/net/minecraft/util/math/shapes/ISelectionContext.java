// Stand-in for Minecraft 1.16.5: who asks for a block's shape; only a parameter type here.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
