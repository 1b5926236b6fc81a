/*
 * Tracks every network of one conduit type: positionRegister maps each registered position to its
 * network, and networks holds the live ones. createNetwork starts, joins or merges networks around
 * a new conduit. divideNetwork removes a position and rebuilds the pieces left behind, finding
 * each piece with the recursive arrangeNetworkPositions. Lookups go through networkExists, which
 * also reads the world, so both methods must run while the block at the position is a conduit of
 * this type.
 */
package pluton.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pluton.conduit.Conduit;

public abstract class AbstractNetworkComparator<I extends AbstractIndex, N extends AbstractNetwork<I>>
{
	protected static final Logger LOGGER = LogManager.getLogger();
	
	private final Class<N> networkClass;
	protected final Set<N> networks = new HashSet<>();
	protected final Set<BlockPos> networkOrigins = new HashSet<>();
	protected final Map<BlockPos, N> positionRegister = new HashMap<>();
	protected final Conduit.ConduitType type;
	
	protected abstract N createNetwork(RegistryKey<World> dimension);
	protected abstract I createIndex(BlockPos position);
	
	protected AbstractNetworkComparator(Class<N> networkClass, Conduit.ConduitType type)
	{
		this.networkClass = networkClass;
		this.type = type;
	}

	public boolean networkExists(World world, BlockPos position) 
	{
		Block block = world.func_180495_p(position).func_177230_c();
		// A position counts only if it is registered and the Block read from the world there is a
		// Conduit of this type. A registered position whose block has changed therefore reads as
		// absent.
		return positionRegister.containsKey(position) && block instanceof Conduit && ((Conduit)block).type() == type;
	}
	
	public N accessNetwork(World world, BlockPos position)
	{
		if(networkExists(world, position))
			return positionRegister.get(position);
		return null;
	}
	
	public void createNetwork(World world, BlockPos position)
	{
		if(accessNetwork(world, position) != null) 
			return;
		
		Block block = world.func_180495_p(position).func_177230_c();
		// The cast throws ClassCastException when the block is not a Conduit.
		Conduit conduit = (Conduit) block;
		
		if(conduit.type() != type) return;
		
		List<N> adjacencies = new ArrayList<>();
		for(Direction dir : Direction.values())
		{
			N network = accessNetwork(world, position.func_177972_a(dir));
			// Positions from several Directions that belong to one network count once, so that
			// network is simply joined.
			if(network != null && !adjacencies.contains(network))
				adjacencies.add(network);
		}

		if(adjacencies.isEmpty())
		{
			N network = createNetwork(world.func_234923_W_());
			network.appendIndex(createIndex(position));
			positionRegister.put(position, network);
			networks.add(network);
			
			LOGGER.log(Level.INFO, "created new network of type " + type + " at " + position);
		}
		else if(adjacencies.size() == 1)
		{
			N network = adjacencies.get(0);
			network.appendIndex(createIndex(position));
			positionRegister.put(position, network);
			
			LOGGER.log(Level.INFO, "added conduit at " + position + " to existing network " + network);
		}
		else
		{
			LOGGER.log(Level.INFO, "merging " + adjacencies.size() + " networks at " + position);
			//here we will need to do some merging; the viable network to append to is the first in query
			N base = adjacencies.remove(0);
			base.appendIndex(createIndex(position));
			
			adjacencies.forEach((adjacency) -> {
				adjacency.transferAll(base);
				networks.remove(adjacency);
			});
			// This also registers the new conduit, which this branch does nowhere else, and
			// repoints every transferred position.
			base.indices.forEach((index) -> positionRegister.put(index.position(), base));
		}
	}
	
	public void deleteNetwork(World world, BlockPos position)
	{
		N network = accessNetwork(world, position);
		if(network != null)
		{
			network.indices.forEach((index) -> positionRegister.remove(index.position()));
			networks.remove(network);
			
			LOGGER.log(Level.INFO, "deleted network at position " + position);
		}
	}
	
	public void divideNetwork(World world, BlockPos divide, boolean ignoreDivision)
	{
		N network = accessNetwork(world, divide);
		if(network != null)
		{
			// A network of one index is just the position being removed, so it is deleted whole.
			if(network.size() <= 1)
			{
				deleteNetwork(world, divide);
				return;
			}
			
			List<BlockPos> adjacencies = new ArrayList<>();
			for(Direction dir : Direction.values()) 
			{
				BlockPos offPos = divide.func_177972_a(dir);
				if(networkExists(world, offPos)) 
					adjacencies.add(offPos);
			}
			
			// With at most one registered position touching divide, nothing is cut off. Only this
			// index is removed, and the network keeps its identity.
			if(adjacencies.size() <= 1) 
			{
				network.deleteIndex(createIndex(divide));
				positionRegister.remove(divide);
				return;
			}
			
			// Unregistering divide first makes networkExists false there, so the walks below
			// cannot pass through it.
			positionRegister.remove(divide);
			Set<N> formedNetworks = new HashSet<>();
			Set<BlockPos> ignore = new HashSet<>();
			if(ignoreDivision) ignore.add(divide);
			while(!adjacencies.isEmpty())
			{
				BlockPos root = adjacencies.get(0);
				boolean alreadyUsed = false;
				// A root already reached from an earlier root is in the same piece. For example,
				// two neighbours joined around a loop give one new network, not two.
				for(N formedNetwork : formedNetworks) 
				{
					if(formedNetwork.containsPosition(root)) 
					{
						alreadyUsed = true;
						break;
					}
				}
				
				if(!alreadyUsed)
				{
					Set<BlockPos> netPositions = arrangeNetworkPositions(world, root, new HashSet<>(), ignore);
					N newNetwork = createNetwork(world.func_234923_W_());
					// The walk includes root only when it reaches it again through a neighbour, so
					// root is appended here as well.
					newNetwork.appendIndex(createIndex(root));
					netPositions.forEach(
						(pos) -> {
							newNetwork.appendIndex(createIndex(pos));
							positionRegister.put(pos, newNetwork);
						}
					);
					formedNetworks.add(newNetwork);
					networks.add(newNetwork);
					positionRegister.put(root, newNetwork);
				}
				adjacencies.remove(root);
			}
			LOGGER.log(Level.INFO, "divided " + network + " into " + formedNetworks.size() + " " + formedNetworks + " at " + divide);
		}
		// Drops the old network after a split. When no network was found, this removes null and
		// changes nothing.
		networks.remove(network);
	}
	
	// recursively gathers the connected network positions reachable from root
	private Set<BlockPos> arrangeNetworkPositions(World world, BlockPos root, Set<BlockPos> positions, Set<BlockPos> ignored)
	{
		// Recursion goes one call deeper for each new position, so stack depth grows with network
		// size. positions is shared by every call and returned filled.
		List<BlockPos> adjacencies = new ArrayList<>();
		for(Direction dir : Direction.values())
		{
			BlockPos offPos = root.func_177972_a(dir);
			if(!positions.contains(offPos) && !ignored.contains(offPos)) 
			{
				if(networkExists(world, offPos)) 
					adjacencies.add(offPos);
			}
		}
		
		while(!adjacencies.isEmpty())
		{
			BlockPos nextRoot = adjacencies.get(0);
			positions.add(nextRoot);
			positions = arrangeNetworkPositions(world, nextRoot, positions, ignored);
			adjacencies.remove(nextRoot);
		}
		
		return positions;
	}
	
	public Set<BlockPos> provideOrigins()
	{
		Set<BlockPos> origins = new HashSet<>();
		networks.forEach((network) -> {
			// Takes whichever position the iterator yields first. A network with no positions
			// would make next() throw NoSuchElementException.
			origins.add(network.positions.iterator().next());
		});
		
		loadOrigins(origins);
		return origins;
	}
	
	public void loadOrigins(Set<BlockPos> networkOrigins)
	{
		this.networkOrigins.clear();
		this.networkOrigins.addAll(networkOrigins);
	}
}
