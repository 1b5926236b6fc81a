/*
 * Exercises network bookkeeping through the example comparator. Creating a network at a placed
 * conduit should start a network, join one or merge two, and dividing at a position should remove
 * that position and split what remains. The add helper always places the conduit first and then
 * creates the network, so each test grows networks one position at a time along x.
 */
package pluton.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import mapc.TestGame;
import pluton.conduit.Conduit;
import pluton.example.LibraryExample;
import pluton.example.LibraryExample.ElectricComparator;

class NetworkTest
{
	private final World world = TestGame.start().world;
	private final ElectricComparator comparator = new ElectricComparator();
	private final Conduit conduit = Conduit.createElectricalConduit(6, 120, 10);
	
	private BlockPos add(int x)
	{
		BlockPos pos = new BlockPos(x, 64, 0);
		LibraryExample.place(world, pos, conduit);
		comparator.createNetwork(world, pos);
		return pos;
	}
	
	private AbstractNetwork<?> at(BlockPos pos)
	{
		return comparator.accessNetwork(world, pos);
	}
	
	@Test
	void rowJoinsBridgeMergesAndDivisionSplits()
	{
		// Position 3 is left empty, so positions 0 to 2 form one network of size 3 and position 4
		// forms a second, giving a count of 2.
		BlockPos a = add(0), b = add(1), c = add(2), e = add(4);
		assertSame(at(a), at(c));
		assertEquals(3, at(a).size());
		assertEquals(2, comparator.count());
		
		// Filling the gap at x = 3 bridges both networks into one of size 5.
		BlockPos d = add(3);
		assertSame(at(a), at(e));
		assertEquals(5, at(a).size());
		assertEquals(1, comparator.count());
		
		comparator.divideNetwork(world, c, true);
		assertEquals(2, comparator.count());
		assertSame(at(a), at(b));
		assertSame(at(d), at(e));
		assertNotSame(at(a), at(e));
		assertEquals(2, at(a).size());
		assertEquals(2, at(e).size());
		assertNull(at(c));
	}
	
	@Test
	void divisionWithoutTwoNeighbours()
	{
		// Dividing at a conduit with no neighbours removes its network entirely, so the count
		// drops back to 0.
		BlockPos lone = add(10);
		comparator.divideNetwork(world, lone, true);
		assertNull(at(lone));
		assertEquals(0, comparator.count());
		
		BlockPos a = add(0), b = add(1);
		add(2);
		// Dividing at the end of a row of three leaves a single network holding the other two.
		comparator.divideNetwork(world, a, true);
		assertEquals(2, at(b).size());
		assertFalse(at(b).containsPosition(a));
		assertEquals(1, comparator.count());
		
		comparator.createNetwork(world, a);
		assertSame(at(b), at(a));
		assertEquals(3, at(b).size());
	}
}
