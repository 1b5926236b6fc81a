/*
 * Keeps one group of indexes of type I, mirrored in a set of their positions so membership can be
 * tested by BlockPos alone. appendIndex and deleteIndex update both sets together, and the stored
 * indexClass casts each argument at runtime. transferAll copies every index into another network
 * through appendIndex and leaves this one unchanged.
 */
package pluton.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pluton.conduit.Conduit;

public abstract class AbstractNetwork<I extends AbstractIndex>
{
	private final Class<I> indexClass;
	protected final Set<I> indices = new HashSet<>();
	protected final Set<BlockPos> positions = new HashSet<>();
	private final RegistryKey<World> dimension;
	private final Conduit.ConduitType type;
	
	protected AbstractNetwork(Class<I> indexClass, Conduit.ConduitType type, RegistryKey<World> dimension)
	{
		this.type = type;
		this.dimension = dimension;
		this.indexClass = indexClass;
	}
	
	public <A extends AbstractIndex> void appendIndex(A extension)
	{
		// Class.cast throws ClassCastException for an index of another type. With AbstractIndex's
		// equality, an index at a position already held is not added again.
		indices.add(indexClass.cast(extension));
		positions.add(extension.position());
	}
	
	public <A extends AbstractIndex> void deleteIndex(A deletion)
	{
		// Any index at the same position removes the stored one, because indexes compare by
		// position.
		indices.remove(indexClass.cast(deletion));
		positions.remove(deletion.position());
	}
	
	public abstract void updateIndices(World world);
	
	public Conduit.ConduitType type()
	{
		return type;
	}
	
	public int size()
	{
		return indices.size();
	}
	
	public boolean containsIndex(I index)
	{
		return indices.contains(index);
	}
	
	public boolean containsPosition(BlockPos position)
	{
		return positions.contains(position);
	}
	
	public static EmptyNetwork emptyNetwork()
	{
		return new EmptyNetwork(Conduit.ConduitType.EMPTY, World.field_234918_g_);
	}
	
	public <N extends AbstractNetwork<I>> void transferAll(N destination)
	{
		indices.forEach(destination::appendIndex);
	}
	
	private static class EmptyNetwork extends AbstractNetwork<AbstractIndex.EmptyIndex>
	{
		private EmptyNetwork(Conduit.ConduitType type, RegistryKey<World> dimension) 
		{
			super(AbstractIndex.EmptyIndex.class, type, dimension);
		}
		
		@Override
		public void updateIndices(World world) {}
	}
}
