// Stand-in for Minecraft 1.16.5: a true/false block state property, true first.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) {
        super(name, true, false);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }
}
