/*
 * Works out once, at construction, which positions a piston at pistonPos would move when extending
 * or retracting; callers read the result through canMove and getBlocksToMove. collect examines
 * movePos, and when extending it gathers the line along motion with collectLine. Queued sticky
 * blocks then go through collectStickied, which gathers their neighbours and their own lines.
 * toMove, stickyBlocks and checkedStickyBlocks are shared by these methods. Any failure clears
 * toMove, so an empty set means nothing moves.
 */
package pluton.utility;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PistonBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class UtilityPistonStructure
{
	private final World world;
	private final BlockPos pistonPos, movePos;
	private final boolean extending;
	private final Direction motion, pistonFacing;
	private final ImmutableSet<BlockPos> pistonParts;

	public UtilityPistonStructure(World world, BlockPos pistonPos, boolean extending)
	{
		this.world = world;
		this.pistonPos = pistonPos;
		this.extending = extending;
		BlockState pistonState = world.func_180495_p(pistonPos);
		pistonFacing = pistonState.func_177229_b(PistonBlock.field_176387_N);
		// motion is the facing when extending and func_176734_d of it when retracting. movePos and
		// pistonParts likewise depend on the direction.
		motion = extending ? pistonFacing : pistonFacing.func_176734_d();
		movePos = extending ? pistonPos.func_177972_a(pistonFacing) : pistonPos.func_177967_a(pistonFacing, 2);
		if(extending)
			pistonParts = ImmutableSet.of(pistonPos);
		else
			pistonParts = ImmutableSet.of(pistonPos, pistonPos.func_177972_a(pistonFacing));
		
		collect();
	}
	
	/**
	 * Field initializers run before the constructor body, so these sets already exist when the
	 * constructor calls collect.
	 */
	private Set<BlockPos> toMove = Sets.newHashSet();
	private final Set<BlockPos> stickyBlocks = Sets.newHashSet();
	private final Set<BlockPos> checkedStickyBlocks = Sets.newHashSet();
	private void collect()
	{
		toMove.clear();
		stickyBlocks.clear();
		checkedStickyBlocks.clear();
		BlockState moveState = world.func_180495_p(movePos);
		BlockState pistonState = world.func_180495_p(pistonPos);
		
		// only extension or a retracting sticky piston moves blocks
		if(extending || pistonState.func_177230_c().equals(Blocks.field_150320_F))
		{
			if(PistonBlock.func_185646_a(moveState, world, movePos, motion, false, pistonFacing))
			{
				if(extending)
				{
					if(collectLine(movePos))
					{
						collectStickied();
					}
				}
				else
				{
					if(moveState.isStickyBlock())
					{
						stickyBlocks.add(movePos);
						collectStickied();
						// The sticky block's own line holds it, so an empty set means a dragged line
						// cannot move.
						if(toMove.isEmpty()) return;
					}
					toMove.add(movePos);
				}
			}
			// A move that would take any of the piston's own positions is cancelled entirely.
			for(BlockPos part : pistonParts) if(toMove.contains(part)) 
			{
				toMove.clear();
				return;
			}
		}
	}
	
	private boolean collectLine(BlockPos lineStart)
	{
		BlockPos checkPos = lineStart;
		BlockState checkState = world.func_180495_p(checkPos);
		Set<BlockPos> lineToMove = Sets.newHashSet();
		while(!(checkState.isAir(world, checkPos)))
		{
			// The size check runs before adding, so a line of 13 blocks is accepted and a 14th
			// block fails it. canMove still rejects more than 12.
			if(12 < lineToMove.size() || !PistonBlock.func_185646_a(checkState, world, checkPos, motion, false, pistonFacing))
				return false;
			
			lineToMove.add(checkPos);
			if(checkState.isStickyBlock() && !checkedStickyBlocks.contains(checkPos)) stickyBlocks.add(checkPos);
			
			checkPos = checkPos.func_177972_a(motion);
			checkState = world.func_180495_p(checkPos);
		}
		
		// The line joins toMove only when every block in it passed, so a failing line adds
		// nothing.
		toMove.addAll(lineToMove);
		return true;
	}
	
	private void collectStickied()
	{
		while(!stickyBlocks.isEmpty())
		{
			// Sticky blocks are taken in the set's iteration order. Each is marked checked after
			// its pass and is never queued again.
			BlockPos stickyPos = stickyBlocks.iterator().next();
			for(Direction dir : Direction.values())
			{
				final BlockPos stickyCheckPos = stickyPos.func_177972_a(dir);
				final BlockState stickyCheckState = world.func_180495_p(stickyCheckPos);
				if(!pistonParts.contains(stickyCheckPos))
				{
					if(stickyCheckState.isStickyBlock() && !checkedStickyBlocks.contains(stickyCheckPos))
					{
						stickyBlocks.add(stickyCheckPos);
					}
					else if(!stickyCheckState.isAir(world, stickyCheckPos) && PistonBlock.func_185646_a(stickyCheckState, world, stickyCheckPos, pistonFacing, false, motion))
					{
						toMove.add(stickyCheckPos);
					}
				}
			}
			
			// A sticky block that is not already moving also pushes the line in front of it; if that
			// line cannot move, nothing moves.
			if(!toMove.contains(stickyPos) && !collectLine(stickyPos))
			{
				toMove.clear();
				return;
			}
			
			stickyBlocks.remove(stickyPos);
			checkedStickyBlocks.add(stickyPos);
		}
	}
	
	public boolean canMove()
	{
		// Example: 12 positions can move, but 13 cannot, and neither can an empty set.
		return !toMove.isEmpty() && toMove.size() <= 12;
	}
	
	public Set<BlockPos> getBlocksToMove()
	{
		// Returns the set itself, so changes made by a caller alter this object's result.
		return toMove;
	}
}
