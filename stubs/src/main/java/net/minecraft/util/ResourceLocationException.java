// Stand-in for Minecraft 1.16.5: thrown for an id with characters a ResourceLocation does not allow.
package net.minecraft.util;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
