/*
 * Checks which blocks a piston at the origin facing east would move, where only obsidian refuses
 * to move. Each piston call places a fresh piston state and builds a new structure, so world
 * changes made after a call are seen only through a later call.
 */
package pluton.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pluton.example.LibraryExample.vanilla;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import net.minecraft.block.PistonBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import mapc.TestGame;

class PistonStructureTest
{
	private final World world = TestGame.start().world;
	private final BlockPos piston = new BlockPos(0, 64, 0);
	
	private BlockPos ahead(int n)
	{
		return piston.func_177967_a(Direction.EAST, n);
	}
	
	private void set(BlockPos pos, String block)
	{
		world.func_175656_a(pos, vanilla(block).func_176223_P());
	}
	
	private UtilityPistonStructure piston(String block, boolean extending)
	{
		world.func_175656_a(piston, vanilla(block).func_176223_P().func_206870_a(PistonBlock.field_176387_N, Direction.EAST));
		return new UtilityPistonStructure(world, piston, extending);
	}
	
	@Test
	void pushesTheRowWithWhatStickyBlocksDrag()
	{
		set(ahead(1), "stone");
		set(ahead(2), "slime_block");
		// The slime block at ahead(2) is sticky, so the stone above it is dragged along and must
		// appear in the moved set together with the pushed row.
		BlockPos above = ahead(2).func_177972_a(Direction.UP);
		set(above, "stone");
		UtilityPistonStructure structure = piston("piston", true);
		assertEquals(new HashSet<>(Arrays.asList(ahead(1), ahead(2), above)), structure.getBlocksToMove());
		assertTrue(structure.canMove());
		
		set(ahead(3), "obsidian");
		// Obsidian at ahead(3) blocks the row's path, so a new structure can no longer move.
		assertFalse(piston("piston", true).canMove());
	}
	
	@Test
	void aDraggedStickyBlockWhoseLineIsBlockedStopsTheStructure()
	{
		BlockPos above = ahead(2).func_177972_a(Direction.UP);
		set(ahead(1), "stone");
		set(ahead(2), "slime_block");
		set(above, "slime_block");
		set(above.func_177972_a(Direction.EAST), "obsidian");
		assertFalse(piston("piston", true).canMove());
		
		set(ahead(1), "air");
		set(above.func_177972_a(Direction.EAST), "air");
		set(above.func_177972_a(Direction.WEST), "obsidian");
		// On retraction, the sticky piston pulls the slime at ahead(2) west. The slime above it
		// must then move west too, into obsidian, so nothing moves.
		assertFalse(piston("sticky_piston", false).canMove());
	}
	
	@Test
	void twelveBlocksAtMost()
	{
		// Twelve pushed blocks are allowed; adding a thirteenth makes the push fail.
		for(int n = 1; n <= 12; n++) set(ahead(n), "stone");
		assertTrue(piston("piston", true).canMove());
		set(ahead(13), "stone");
		assertFalse(piston("piston", true).canMove());
	}
	
	@Test
	void onlyStickyPistonPullsTheBlockTwoAhead()
	{
		set(ahead(2), "stone");
		assertEquals(Collections.singleton(ahead(2)), piston("sticky_piston", false).getBlocksToMove());
		assertFalse(piston("piston", false).canMove());
	}
}
