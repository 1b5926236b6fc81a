/*
 * Each test drives the concrete mixer or the format machine at AT through typed commands. It then
 * checks the printed output, slot contents read straight from the block entity, and the block's
 * ACTIVE and FACING properties. open places and opens a machine; mixer also loads a full concrete
 * recipe with water and coal. Tests that switch machines close the screen and break the block at
 * AT before opening the next one.
 */
package mapc.objects.mechanisms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mapc.TestGame;
import mapc.objects.mechanisms.core.Mechanism;
import mapc.objects.mechanisms.core.MechanismTileEntity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.game.Game;

/**
 * The concrete mixer and the format machine, driven through the game stand-in's commands.
 */
class MechanismTest {
    private static final BlockPos AT = new BlockPos(0, 64, 2);
    /**
     * JUnit 5 creates a new test instance for each test method by default, so every test starts
     * from its own freshly loaded Game.
     */
    private final Game game = TestGame.start();

    private String run(String... commands) {
        return TestGame.run(game, commands);
    }

    // Places the machine at AT facing north (the player looks south), opens it and runs the commands.
    private String open(String machine, String... commands) {
        return run("give lmnt:" + machine, "place 0 64 2 south", "open 0 64 2") + run(commands);
    }

    private String mixer(String... commands) {
        // Loads slot 0 with three powder, slot 2 with a water bucket and slot 3 with one coal,
        // then returns only what the extra commands print.
        open("concrete_mixer", "put 0 minecraft:white_concrete_powder 3", "put 2 minecraft:water_bucket 1", "put 3 minecraft:coal 1");
        return run(commands);
    }

    private String slot(int index) {
        ItemStack stack = ((IInventory) game.world.func_175625_s(AT)).func_70301_a(index);
        return stack.func_190926_b() ? "empty" : stack.toString();
    }

    private boolean active() {
        return game.world.func_180495_p(AT).func_177229_b(Mechanism.ACTIVE);
    }

    @Test
    void aPlacedMachineFacesThePlayerAndStartsInactiveWithABlockEntity() {
        run("give lmnt:format", "place 0 64 2 east");
        // Placed with east, the machine faces west, the opposite of the given direction.
        assertEquals(Direction.WEST, game.world.func_180495_p(AT).func_177229_b(Mechanism.FACING));
        assertFalse(active());
        assertTrue(game.world.func_175625_s(AT) instanceof MechanismTileEntity);
    }

    @Test
    void openingPrintsEachMachinesScreen() {
        String mixer = open("concrete_mixer");
        assertTrue(mixer.contains("Screen 'Concrete Mixer'\nslot 0 at 56 22: empty\nslot 1 at 116 35: empty\nslot 2 at 56 47: empty\nslot 3 at 17 40: empty\n"), mixer);
        assertTrue(mixer.contains("[draw] bind lmnt:textures/gui/container/concrete_mixer.png\n[draw] blit 152 52 0 0 176 166\n"), mixer);
        assertTrue(mixer.contains("[draw] blit 79 34 176 14 0 17\n[draw] blit 17 37 176 14 14 0\n"), mixer);
        run("close", "break 0 64 2");
        String format = open("format");
        assertTrue(format.contains("Screen 'Format'\nslot 0 at 72 35: empty\nslot 1 at 50 35: empty\nslot 2 at 134 35: empty\n"), format);
        assertTrue(format.contains("[draw] blit 97 35 176 14 0 17\n"), format);
    }

    @Test
    void slotsTakeOnlyWhatTheirMachineAllows() {
        open("concrete_mixer");
        // Mixer slot 1 takes no input, slot 2 refuses coal but takes a bucket, and slot 3 refuses
        // stone; each put reports holds or refused.
        String mixer = run("put 1 minecraft:white_concrete 1", "put 2 minecraft:coal 1", "put 2 minecraft:bucket 1", "put 3 minecraft:stone 1");
        assertEquals("Slot 1 refused 1 minecraft:white_concrete\nSlot 2 refused 1 minecraft:coal\nSlot 2 holds 1 minecraft:bucket\n"
                + "Slot 3 refused 1 minecraft:stone\n", mixer);
        run("close", "break 0 64 2");
        open("format");
        String format = run("put 2 minecraft:iron_ingot 1", "put 3 minecraft:iron_ingot 1", "put 3 minecraft:coal 2");
        assertEquals("Slot 2 refused 1 minecraft:iron_ingot\nSlot 3 refused 1 minecraft:iron_ingot\nSlot 3 holds 2 minecraft:coal\n", format);
    }

    @Test
    void shiftClickMovesBetweenMachineAndInventory() {
        open("format", "put 0 minecraft:iron_ingot 5", "shift 0");
        assertEquals("empty", slot(0));
        assertEquals("5 minecraft:iron_ingot", game.player.field_71071_by.func_70301_a(8).toString());
        // Container slots 31 to 39 are the hotbar; coal goes to the first machine slot that takes it.
        run("shift 39");
        // Container slot 39 is inventory index 8 (39 - 31), where shift 0 had put the iron, so the
        // iron returns to machine slot 0.
        assertEquals("5 minecraft:iron_ingot", slot(0));
        run("give minecraft:coal 3", "shift 31");
        assertEquals("3 minecraft:coal", slot(1));
    }

    @Test
    void shiftClickMovesNothingWhenNothingFits() {
        open("format", "put 0 minecraft:iron_ingot 5", "put 1 minecraft:coal 5");
        // Fills all 36 player slots with full stacks of stone, so the iron cannot leave slot 0 and
        // the stone from hotbar slot 0 is not taken into the machine.
        for (int index = 0; index < 36; index++) game.player.field_71071_by.func_70299_a(index, new ItemStack(item("stone"), 64));
        run("shift 0", "shift 31");
        assertEquals("5 minecraft:iron_ingot", slot(0));
        assertEquals("64 minecraft:stone", game.player.field_71071_by.func_70301_a(0).toString());
    }

    @Test
    void theConcreteMixerMakesOneOutputPer200TicksWhileTheCoalBurns() {
        String first = mixer("tick", "show 0 64 2");
        // After one tick the block state reads active with light 13, and smoke particles are
        // printed.
        assertTrue(first.contains("lmnt:concrete_mixer[active=true,facing=north], light 13\n"), first);
        assertTrue(first.contains("[particle] minecraft:smoke"), first);
        // By tick 201 one output is made from one input, leaving 2 powder; by tick 601 all three
        // inputs have become 3 concrete.
        run("tick 200");
        assertEquals("2 minecraft:white_concrete_powder", slot(0));
        assertEquals("1 minecraft:white_concrete", slot(1));
        run("tick 400");
        assertEquals("3 minecraft:white_concrete", slot(1));
        assertTrue(active(), "lit while the coal burns");
        // At tick 1611 the coal is spent, so the state reads inactive with light 0 and no
        // particles are printed.
        String last = run("tick 1010", "show 0 64 2");
        assertTrue(last.contains("[active=false,facing=north], light 0\n") && !last.contains("[particle]"), last);
    }

    @Test
    void theConcreteMixerStartsOnlyWithWaterFuelAndRoomForItsOutput() {
        // An empty bucket in place of water keeps the mixer inactive until a water bucket is
        // added.
        open("concrete_mixer", "put 0 minecraft:white_concrete_powder 3", "put 2 minecraft:bucket 1", "put 3 minecraft:coal 1", "tick 5");
        assertFalse(active());
        run("put 2 minecraft:water_bucket 1", "tick 5");
        assertTrue(active());
        run("close", "break 0 64 2");
        open("concrete_mixer", "put 0 minecraft:white_concrete_powder 3", "put 2 minecraft:water_bucket 1", "tick 5");
        assertFalse(active());
        run("close", "break 0 64 2");
        // The third start has everything but an output slot already holding 64 concrete, which
        // also keeps it inactive.
        open("concrete_mixer", "put 0 minecraft:white_concrete_powder 3", "put 2 minecraft:water_bucket 1", "put 3 minecraft:coal 1");
        ((IInventory) game.world.func_175625_s(AT)).func_70299_a(1, new ItemStack(item("white_concrete"), 64));
        run("tick 5");
        assertFalse(active());
    }

    @Test
    void fuelRunningOutMidRecipeStopsTheMixerAndItsProgressDecays() {
        // The three inputs run out at tick 601; twenty more start at tick 651, and the coal ends mid-recipe.
        mixer("tick 650", "put 0 minecraft:white_concrete_powder 20", "tick 1000");
        MechanismTileEntity mixer = (MechanismTileEntity) game.world.func_175625_s(AT);
        assertFalse(active());
        // Seven is the first three outputs plus four full 200-tick recipes after the refill.
        assertEquals("7 minecraft:white_concrete", slot(1));
        double stopped = mixer.getGraphicScale();
        assertTrue(stopped > 0.1, "stopped at " + stopped);
        run("tick 10");
        // Progress decays by 1/200 per idle tick, so ten ticks remove exactly 0.05.
        assertEquals(stopped - 10 / 200.0, mixer.getGraphicScale(), 1e-9);
        run("put 3 minecraft:coal 1", "tick 5");
        assertTrue(active());
        assertTrue(mixer.getGraphicScale() > stopped - 10 / 200.0, "resumes where it decayed to");
    }

    @Test
    void theFormatMatchesItsInputsInEitherOrderAndTakesOneOfEach() {
        // Coal in slot 0 and iron in slot 1 is the reverse of the second run, and slot 3 holds the
        // fuel; after 201 ticks one of each is consumed for one steel ingot.
        open("format", "put 0 minecraft:coal 3", "put 1 minecraft:iron_ingot 2", "put 3 minecraft:coal 1", "tick 201");
        assertEquals("2 minecraft:coal", slot(0));
        assertEquals("1 minecraft:iron_ingot", slot(1));
        assertEquals("1 lmnt:steel_ingot", slot(2));
        run("close", "break 0 64 2");
        // With only one of each input, the second run makes one ingot and empties both slots even
        // after 401 ticks.
        open("format", "put 0 minecraft:iron_ingot 1", "put 1 minecraft:coal 1", "put 3 minecraft:coal 1", "tick 401");
        assertEquals("empty", slot(0));
        assertEquals("empty", slot(1));
        assertEquals("1 lmnt:steel_ingot", slot(2));
    }

    @Test
    void hoppersReachOneSlotFromEachSide() {
        String[] sides = { "down", "up", "north", "south", "west", "east" };
        open("concrete_mixer", "close");
        StringBuilder mixer = new StringBuilder();
        // Only two of the six sides accept: coal ends up in slot 0 and slot 3, and the other four
        // report it left over.
        for (String side : sides) mixer.append(run("insert 0 64 2 " + side + " minecraft:coal 1"));
        assertEquals("Left over: 1 minecraft:coal\nLeft over: empty\nLeft over: 1 minecraft:coal\n"
                + "Left over: empty\nLeft over: 1 minecraft:coal\nLeft over: 1 minecraft:coal\n", mixer.toString());
        assertEquals("1 minecraft:coal", slot(0));
        assertEquals("1 minecraft:coal", slot(3));
        ((IInventory) game.world.func_175625_s(AT)).func_70299_a(1, new ItemStack(item("white_concrete"), 4));
        for (String side : sides) {
            assertEquals(side.equals("down") ? "Extracted: 3 minecraft:white_concrete\n" : "Extracted: empty\n", run("extract 0 64 2 " + side + " 3"));
        }
        run("break 0 64 2");
        open("format", "close");
        // On the format machine, coal from the six sides reaches slots 0, 1 and 3 but never output
        // slot 2.
        for (String side : sides) run("insert 0 64 2 " + side + " minecraft:coal 1");
        assertEquals("1 minecraft:coal", slot(0));
        assertEquals("1 minecraft:coal", slot(1));
        assertEquals("empty", slot(2));
        assertEquals("1 minecraft:coal", slot(3));
    }

    @Test
    void breakingAMachineDropsEverythingItHeld() {
        String drops = mixer("break 0 64 2");
        // Drops follow slot order, skipping the empty output slot, before the break message; the
        // block entity is gone afterwards.
        assertEquals("[drop] 3 minecraft:white_concrete_powder at 0 64 2\n[drop] 1 minecraft:water_bucket at 0 64 2\n"
                + "[drop] 1 minecraft:coal at 0 64 2\nBroke lmnt:concrete_mixer\n", drops);
        assertNull(game.world.func_175625_s(AT));
    }

    @Test
    void theScreenShowsTheProgressOfTheClientCopy() {
        String screen = mixer("tick 101", "screen");
        // After 101 ticks the progress blit's fifth number is 14, where the idle screen drew 0.
        assertTrue(screen.contains("[draw] blit 79 34 176 14 14 17\n"), screen);
    }

    @Test
    void movingOutOfReachClosesTheContainer() {
        open("format");
        // 3 64 8 is about 6.7 blocks from AT and keeps the screen open; 20 64 20 is about 26.9
        // away, and the close is reported on the following tick, not on the move.
        String out = run("tp 3 64 8", "tick", "tp 20 64 20", "tick");
        assertEquals("Moved to 3 64 8\nRan 1 tick\nMoved to 20 64 20\nOut of reach: closed 'Format'\nRan 1 tick\n", out);
        assertNull(game.player.openContainer);
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }
}
