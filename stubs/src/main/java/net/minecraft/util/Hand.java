// Stand-in for Minecraft 1.16.5: a hand of a player.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
