// Stand-in for Minecraft 1.16.5: text given by a translation key and its arguments; equal when both are equal.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.IllegalFormatException;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        String format = LanguageMap.translate(key);
        try {
            // String.format fills any specifier, while Minecraft substitutes only %s and %n$s and
            // treats others as a format error.
            return args.length == 0 ? format : String.format(format, args);
        } catch (IllegalFormatException exception) {
            return format;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranslationTextComponent && ((TranslationTextComponent) other).key.equals(key)
                && Arrays.equals(((TranslationTextComponent) other).args, args);
    }

    @Override
    public int hashCode() {
        return 31 * key.hashCode() + Arrays.hashCode(args);
    }
}
