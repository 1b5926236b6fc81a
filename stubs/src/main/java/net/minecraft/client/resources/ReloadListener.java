// Stand-in for Minecraft 1.16.5: a data load in two steps, prepare then apply.
package net.minecraft.client.resources;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.IResourceManager;

public abstract class ReloadListener<T> implements IFutureReloadListener {
    @Override
    public final void reload(IResourceManager resourceManager) {
        // Both steps run here, synchronously, with a null profiler.
        func_212853_a_(prepare(resourceManager), resourceManager, null);
    }

    protected abstract T prepare(IResourceManager resourceManager);

    protected abstract void func_212853_a_(T prepared, IResourceManager resourceManager, IProfiler profiler);
}
