/*
 * Checks, in a started test game, that electrical conduits join only neighbours with the same
 * ratings, and that a conduit's shape grows one arm for each connection. Each test uses positions
 * in a row along x at height 64, running west to east. It reads the connections back from the
 * world's block states through the example's helper.
 */
package pluton.conduit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static pluton.example.LibraryExample.connections;
import static pluton.example.LibraryExample.place;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import mapc.TestGame;

class ConduitTest
{
	private final World world = TestGame.start().world;
	private final BlockPos west = new BlockPos(0, 64, 0), middle = new BlockPos(1, 64, 0), east = new BlockPos(2, 64, 0);
	/**
	 * This is the shared conduit block, but the tests also create separate conduits with the same
	 * arguments, so joining is expected to depend on equal ratings rather than on being the same
	 * block object.
	 */
	private final Conduit conduit = Conduit.createElectricalConduit(6, 120, 10);
	
	@Test
	void equalRatingsConnectAndShapeHasOneArmPerConnection()
	{
		place(world, west, conduit);
		place(world, middle, Conduit.createElectricalConduit(6, 120, 10));
		assertEquals(Collections.singletonList(Direction.EAST), connections(world.func_180495_p(west)));
		assertEquals(Collections.singletonList(Direction.WEST), connections(world.func_180495_p(middle)));
		
		List<double[]> boxes = conduit.func_220053_a(world.func_180495_p(west), world, west, null).toBoxes();
		assertEquals(2, boxes.size());
		// The expected boxes are in sixteenths: the centre cube spans 5 to 11 on each axis, and
		// the east arm runs from the cube face at 11/16 to the block edge at x = 1, keeping the
		// cube's 5 to 11 cross-section.
		assertArrayEquals(new double[] {5 / 16.0, 5 / 16.0, 5 / 16.0, 11 / 16.0, 11 / 16.0, 11 / 16.0}, boxes.get(0));
		assertArrayEquals(new double[] {11 / 16.0, 5 / 16.0, 5 / 16.0, 1, 11 / 16.0, 11 / 16.0}, boxes.get(1));
	}
	
	@Test
	void otherRatingsRefuseOnPlacementAndOnNeighbourUpdate()
	{
		place(world, west, conduit);
		place(world, middle, conduit);
		// Only the second rating differs here (240 against 120), so east stays unconnected and
		// middle keeps just its west link.
		place(world, east, Conduit.createElectricalConduit(6, 240, 10));
		assertEquals(Collections.emptyList(), connections(world.func_180495_p(east)));
		assertEquals(Collections.singletonList(Direction.WEST), connections(world.func_180495_p(middle)));
		
		place(world, east, conduit);
		assertEquals(Arrays.asList(Direction.WEST, Direction.EAST), connections(world.func_180495_p(middle)));
		// Replacing east with air must drop middle's east link, which shows that the neighbour
		// update also clears connections.
		world.func_175656_a(east, Blocks.field_150350_a.func_176223_P());
		assertEquals(Collections.singletonList(Direction.WEST), connections(world.func_180495_p(middle)));
	}
}
