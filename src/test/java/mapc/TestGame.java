package mapc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;

import standin.game.Game;
import standin.loader.ModLoader;

/**
 * Loads the mod into the game stand-in once per test run, and runs typed commands in a fresh game.
 */
public final class TestGame {
    private TestGame() {
    }

    public static Game start() {
        try {
            ModLoader.load(Collections.emptyList());
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        return new Game();
    }

    /**
     * Runs the commands and answers what they printed.
     */
    public static String run(Game game, String... commands) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        try {
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            for (String command : commands) game.run(command);
            return printed.toString("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException(exception);
        } finally {
            System.setOut(out);
        }
    }
}
