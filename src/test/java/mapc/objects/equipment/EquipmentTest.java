/*
 * Compares the text printed by the info and tab commands with fixed armor figures and with values
 * read from EMItemTier.STEEL for the tools.
 */
package mapc.objects.equipment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mapc.TestGame;

import net.minecraftforge.registries.ForgeRegistries;
import standin.game.Game;

import org.junit.jupiter.api.Test;

class EquipmentTest {
    @Test
    void steelArmorAndToolsShowTheirFigures() {
        Game game = TestGame.start();
        // Each row is name, slot, durability and protection; toughness, knockback resistance and
        // repair item are the same for every piece.
        String[][] armor = {{"helmet", "head", "495", "4"}, {"chestplate", "chest", "720", "9"}, {"greaves", "legs", "675", "7"},
                {"boots", "feet", "585", "4"}};
        for (String[] piece : armor) {
            assertEquals("lmnt:steel_" + piece[0] + ", tab lmnt_struct, durability " + piece[2] + "\narmor for " + piece[1]
                    + ", protection " + piece[3] + ", toughness 3.0, knockback resistance 0.1\nrepaired by lmnt:steel_ingot",
                    TestGame.run(game, "info lmnt:steel_" + piece[0]).trim());
        }
        EMItemTier steel = EMItemTier.STEEL;
        // Each row is name, the bonus added to the tier's 2.5 attack damage, and attack speed; the
        // sword expects 3 + 2.5 = 5.5 and the hoe -3 + 2.5 = -0.5.
        Object[][] tools = {{"sword", 3f, -2.4f}, {"pickaxe", 1f, -2.8f}, {"axe", 5f, -3.2f}, {"shovel", 1.5f, -3f}, {"hoe", -3f, 0f}};
        for (Object[] tool : tools) {
            assertEquals("lmnt:steel_" + tool[0] + ", tab lmnt_struct, durability " + steel.func_200926_a() + "\nattack damage "
                    + ((Float) tool[1] + steel.func_200929_c()) + ", attack speed " + tool[2] + ", harvest level " + steel.func_200925_d()
                    + ", mining speed " + steel.func_200928_b() + "\nrepaired by lmnt:steel_ingot",
                    TestGame.run(game, "info lmnt:steel_" + tool[0]).trim());
        }
    }

    @Test
    void theTabShowsTheConcreteMixerAndEveryItemOfTheMod() {
        Game game = TestGame.start();
        List<String> shown = Arrays.asList(TestGame.run(game, "tab lmnt_struct").trim().split("\n"));
        assertEquals("Tab lmnt_struct, icon lmnt:concrete_mixer", shown.get(0));
        // The tab must list the mod's items in registry iteration order after its header line,
        // each printed with two leading spaces.
        List<String> items = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().getNamespace().equals("lmnt"))
                .map(item -> "  " + item).collect(Collectors.toList());
        assertEquals(16, items.size());
        assertEquals(items, shown.subList(1, shown.size()));
    }
}
