/*
 * Drives the atmo item through typed commands and direct tooltip calls, checking that each use
 * toggles the world flag read by func_72896_J and that the tooltip always offers the opposite
 * weather.
 */
package mapc.objects.equipment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mapc.TestGame;
import mapc.registry.EMItemRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import standin.game.Game;

import org.junit.jupiter.api.Test;

class AtmoItemTest {
    @Test
    void useSwapsTheWeatherAndTheTooltipShowsTheLineForTheWeatherNow() {
        Game game = TestGame.start();
        TestGame.run(game, "give lmnt:atmo");
        // Each run returns what its commands printed; the tooltip is taken before the use, so it
        // names the change the use then makes.
        assertEquals("[tooltip] Use to bring rain\n[status] Clouds gather", TestGame.run(game, "tooltip", "use").trim());
        assertTrue(game.world.func_72896_J());
        assertEquals("[tooltip] Use to clear the sky\n[status] The sky clears", TestGame.run(game, "tooltip", "use").trim());
        assertFalse(game.world.func_72896_J());
    }

    // The game keeps one tooltip list while the weather changes.
    @Test
    void tooltipSwapsTheOtherWeathersLine() {
        Game game = TestGame.start();
        ItemStack atmo = new ItemStack(EMItemRegistry.ATMO.get());
        List<ITextComponent> lines = new ArrayList<>();
        // The atmo stack here is never used itself, because the player uses a separately given
        // one, so its tooltip has to follow the world's weather rather than the stack.
        for (String line : new String[] {"atmo_obscure", "atmo_clear", "atmo_obscure"}) {
            atmo.func_77973_b().func_77624_a(atmo, game.world, lines, null);
            assertEquals(Collections.singletonList(new TranslationTextComponent("tooltip.lmnt." + line)), lines);
            TestGame.run(game, "give lmnt:atmo", "use");
        }
    }
}
