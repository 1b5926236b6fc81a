// Stand-in for Minecraft 1.16.5: a pair of values.
package net.minecraft.util;

public class Tuple<A, B> {
    private final A a;
    private final B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public A func_76341_a() {
        return a;
    }

    public B func_76340_b() {
        return b;
    }
}
