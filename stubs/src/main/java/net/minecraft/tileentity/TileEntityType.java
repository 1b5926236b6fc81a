// Stand-in for Minecraft 1.16.5: a kind of tile entity, made by its factory.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final IFactory<? extends T> factory;

    private TileEntityType(IFactory<? extends T> factory) {
        this.factory = factory;
    }

    @Nullable
    public T func_200968_a() {
        return factory.create();
    }

    public static final class Builder<T extends TileEntity> {
        private final IFactory<? extends T> factory;

        private Builder(IFactory<? extends T> factory) {
            this.factory = factory;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(IFactory<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory);
        }

        // The game takes a data fixer type here; nothing is fixed in the stand-in.
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory);
        }
    }

    public interface IFactory<T extends TileEntity> {
        T create();
    }
}
