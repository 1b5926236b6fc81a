/*
 * Declares the world-level entry point: establishNetworks sets up a World's networks, and
 * comparator returns a non-null comparator for a conduit type.
 */
package pluton.network;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import pluton.conduit.Conduit;

public interface INetworkComparator
{
	public void establishNetworks(World world);
	
	@Nonnull
	public AbstractNetworkComparator<? extends AbstractIndex, ? extends AbstractNetwork<? extends AbstractIndex>> comparator(Conduit.ConduitType type);
}
