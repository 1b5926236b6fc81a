// Stand-in for Forge 36: the tool that harvests a block.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType PICKAXE = new ToolType();
}
