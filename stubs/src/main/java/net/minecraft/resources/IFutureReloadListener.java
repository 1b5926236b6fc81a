// Stand-in for Minecraft 1.16.5: something that runs in each data load.
package net.minecraft.resources;

public interface IFutureReloadListener {
    void reload(IResourceManager resourceManager);
}
