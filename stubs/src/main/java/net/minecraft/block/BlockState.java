// Stand-in for Minecraft 1.16.5: one state of a block; "with" answers the block's shared state holding that value.
package net.minecraft.block;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
        this.block = block;
        this.values = values;
        this.table = table;
    }

    public Block func_177230_c() {
        return block;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getAllowedValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return table.get(changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public boolean func_235901_b_(Property<?> property) {
        return values.containsKey(property);
    }

    /**
     * Only the slime block counts as sticky in this stub, whereas Forge's default also counts the
     * honey block.
     */
    public boolean isStickyBlock() {
        return block == Blocks.field_180399_cE;
    }

    public boolean isAir(IBlockReader world, BlockPos pos) {
        return block == Blocks.field_150350_a;
    }

    public boolean hasTileEntity() {
        return block.hasTileEntity(this);
    }

    @Override
    public String toString() {
        String properties = values.entrySet().stream().sorted(Comparator.comparing(entry -> entry.getKey().getName()))
                .map(entry -> entry.getKey().getName() + "=" + entry.getValue()).collect(Collectors.joining(","));
        return block.getRegistryName() + (properties.isEmpty() ? "" : "[" + properties + "]");
    }
}
