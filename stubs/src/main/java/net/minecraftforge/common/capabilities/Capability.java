// Stand-in for Forge 36: a token naming what a tile entity can offer, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
