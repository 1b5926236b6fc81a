// Stand-in for Minecraft 1.16.5: a network connection; only a parameter type here.
package net.minecraft.network;

public class NetworkManager {
}
