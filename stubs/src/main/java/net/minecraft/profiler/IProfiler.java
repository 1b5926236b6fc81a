// Stand-in for Minecraft 1.16.5: the profiler; only a parameter type here.
package net.minecraft.profiler;

public interface IProfiler {
}
