// Stand-in for Minecraft 1.16.5: the result of an item use with the stack it leaves in the hand.
package net.minecraft.util;

public class ActionResult<T> {
    private final T result;

    public ActionResult(T result) {
        this.result = result;
    }

    public static <T> ActionResult<T> func_226248_a_(T result) {
        return new ActionResult<>(result);
    }

    public T getResult() {
        return result;
    }
}
