/*
 * Exercises the timekeeper through commands. A sneaking use steps a mode index kept in the stack's
 * NBT under "timekeeper", the tooltip names that mode, and a plain use changes the world time
 * according to it. assertUse builds a fresh game for each case and checks both the status line and
 * the resulting time.
 */
package mapc.objects.equipment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mapc.TestGame;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import standin.game.Game;

import org.junit.jupiter.api.Test;

class TimekeeperItemTest {
    /**
     * Indexed by the stored mode number, 0 to 3; TOOLTIPS uses the same order.
     */
    private static final String[] MODES = {"disabled", "addition", "subtraction", "switch"};
    private static final String[] TOOLTIPS = {"Mode: disabled (sneak and use to change)", "Mode: addition, to the next hour",
            "Mode: subtraction, to the previous hour", "Mode: switch between day and night"};

    private static ItemStack held(Game game) {
        return game.player.func_184586_b(Hand.MAIN_HAND);
    }

    @Test
    void sneakingUseStepsTheModeKeptOnTheStackAndTheTooltipShowsIt() {
        Game game = TestGame.start();
        TestGame.run(game, "give lmnt:timekeeper", "sneak on");
        for (int step = 1; step <= 4; step++) {
            // The steps expect 1, 2, 3 and then 0, so the fourth sneaking use wraps back to
            // disabled.
            int mode = step % 4;
            assertEquals("[status] Timekeeper mode: " + MODES[mode], TestGame.run(game, "use").trim());
            assertEquals(mode, held(game).func_77978_p().func_74762_e("timekeeper"));
            assertEquals("[tooltip] " + TOOLTIPS[mode], TestGame.run(game, "tooltip").trim());
        }
    }

    /**
     * Four steps wrap back to disabled like zero; replace drops the line printed by the sneak off
     * command before comparing.
     */
    private static void assertUse(int steps, long from, long to, String status) {
        Game game = TestGame.start();
        TestGame.run(game, "give lmnt:timekeeper", "sneak on");
        for (int step = 0; step < steps; step++) TestGame.run(game, "use");
        game.world.func_241114_a_(from);
        assertEquals("[status] " + status, TestGame.run(game, "sneak off", "use").replace("Sneaking off", "").trim());
        assertEquals(to, game.world.func_72820_D());
    }

    @Test
    void useSetsTheDayTimeByTheMode() {
        // Addition rounds 12345 up to 13000, while subtraction lands on 11000, an hour below the
        // 12000 it would round down to; switch maps 5000 to 13000 and 14000 to 1000.
        assertUse(1, 12345, 13000, "Time moves forward to the next hour");
        assertUse(2, 12345, 11000, "Time moves back to the previous hour");
        assertUse(3, 5000, 13000, "Day and night switch");
        assertUse(3, 14000, 1000, "Day and night switch");
        assertUse(4, 12345, 12345, "The timekeeper is disabled");
    }

    @Test
    void aStackWithoutNbtIsDisabledAndSubtractionOnAnExactThousandGoesBackAWholeHour() {
        // Zero steps leaves the given stack without any NBT, which must behave as disabled.
        assertUse(0, 12345, 12345, "The timekeeper is disabled");
        assertUse(2, 12000, 11000, "Time moves back to the previous hour");
    }

    // The game keeps one tooltip list while the mode changes, so each line must replace the previous mode's line.
    @Test
    void tooltipReplacesThePreviousModesLineAcrossTheWrap() {
        Game game = TestGame.start();
        TestGame.run(game, "give lmnt:timekeeper", "sneak on");
        List<ITextComponent> lines = new ArrayList<>();
        // Five tooltips from step 0 to 4: step 0 reads the fresh stack before any use, and step 4
        // checks the wrap back to disabled.
        for (int step = 0; step <= 4; step++) {
            if (step > 0) TestGame.run(game, "use");
            held(game).func_77973_b().func_77624_a(held(game), game.world, lines, null);
            assertEquals(Collections.singletonList(new TranslationTextComponent("tooltip.lmnt.timekeeper_" + MODES[step % 4])), lines);
        }
    }
}
