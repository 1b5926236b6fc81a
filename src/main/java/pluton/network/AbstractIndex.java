/*
 * Wraps a BlockPos as a network index. equals and hashCode use only the position's three values,
 * so indexes at the same position match whatever their subclass; EmptyIndex holds no position.
 */
package pluton.network;

import net.minecraft.util.math.BlockPos;

public abstract class AbstractIndex
{
	protected final BlockPos position;
	
	protected AbstractIndex(BlockPos position)
	{
		this.position = position;
	}
	
	public BlockPos position()
	{
		// Gives callers a new BlockPos rather than the stored field.
		return new BlockPos(position);
	}
	
	public static EmptyIndex emptyIndex()
	{
		return new EmptyIndex();
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the three values joined by spaces, which keeps it consistent with equals.
		String hash = position.func_177958_n() + " " + position.func_177956_o() + " " + position.func_177952_p();
		return hash.hashCode();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof AbstractIndex)
		{
			final BlockPos other = ((AbstractIndex) obj).position;
			return other.func_177958_n() == position.func_177958_n()
					&& other.func_177956_o() == position.func_177956_o()
					&& other.func_177952_p() == position.func_177952_p();
		}
		return false;
	}
	
	public static class EmptyIndex extends AbstractIndex
	{
		private EmptyIndex()
		{
			super(null);
		}
	}
}
