/*
 * Builds a world through ModLoader and a new Game, then drives the pluton library step by step and
 * prints each result: conduit placement and shapes, electric networks that merge and split, piston
 * push structures, a cycling StackMode and the NBT collection helpers. The three nested classes
 * are the smallest subclasses the network API needs, and the comparator creates the electric
 * networks and indices. Each section of main works at its own height (y 64, 70 and 80 to 81), so
 * the sections never place blocks at the same position.
 */
package pluton.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PistonBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import pluton.conduit.Conduit;
import pluton.network.AbstractIndex;
import pluton.network.AbstractNetwork;
import pluton.network.AbstractNetworkComparator;
import pluton.utility.StackMode;
import pluton.utility.UtilityArrayNBT;
import pluton.utility.UtilityCollectionNBT;
import pluton.utility.UtilityPistonStructure;
import pluton.utility.UtilitySetNBT;

import standin.game.Game;
import standin.loader.ModLoader;

/**
 * Uses the pluton library as a caller would, in the game stand-in's world, and prints what each
 * part computes.
 */
public class LibraryExample
{
	/**
	 * Index type for the electric network; it only hands its position to AbstractIndex.
	 */
	public static class ElectricIndex extends AbstractIndex
	{
		public ElectricIndex(BlockPos position)
		{
			super(position);
		}
	}
	
	/**
	 * Network of ElectricIndex entries, tagged with ConduitType.ELECTRICITY, for one dimension
	 * key.
	 */
	public static class ElectricNetwork extends AbstractNetwork<ElectricIndex>
	{
		public ElectricNetwork(RegistryKey<World> dimension)
		{
			super(ElectricIndex.class, Conduit.ConduitType.ELECTRICITY, dimension);
		}
		
		@Override
		public void updateIndices(World world) {}
	}
	
	/**
	 * main drives this comparator through the createNetwork, accessNetwork and divideNetwork
	 * overloads that take a World and a BlockPos, which are separate from the factory overrides
	 * below.
	 */
	public static class ElectricComparator extends AbstractNetworkComparator<ElectricIndex, ElectricNetwork>
	{
		public ElectricComparator()
		{
			super(ElectricNetwork.class, Conduit.ConduitType.ELECTRICITY);
		}
		
		@Override
		protected ElectricNetwork createNetwork(RegistryKey<World> dimension)
		{
			return new ElectricNetwork(dimension);
		}
		
		@Override
		protected ElectricIndex createIndex(BlockPos position)
		{
			return new ElectricIndex(position);
		}
		
		/**
		 * Reports how many entries the inherited networks collection holds, so main can print the
		 * count after each merge or split.
		 */
		public int count()
		{
			return networks.size();
		}
	}
	
	/**
	 * Unlike set, which writes a block's plain func_176223_P state, this writes the state the
	 * block returns for a BlockItemUseContext at pos built with a null second argument; every
	 * conduit in main goes through here.
	 */
	public static void place(World world, BlockPos pos, Block block)
	{
		world.func_175656_a(pos, block.func_196258_a(new BlockItemUseContext(world, null, pos)));
	}
	
	/**
	 * A name without a namespace, such as "stone", resolves under the default minecraft namespace.
	 */
	public static Block vanilla(String name)
	{
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
	}
	
	private static void set(World world, BlockPos pos, String name)
	{
		world.func_175656_a(pos, vanilla(name).func_176223_P());
	}
	
	/**
	 * Collects each side whose boolean property in Conduit.CONNECTIONS is true, in
	 * Direction.values() order.
	 */
	public static List<Direction> connections(BlockState state)
	{
		List<Direction> sides = new ArrayList<>();
		for(Direction dir : Direction.values())
			if(state.func_177229_b(Conduit.CONNECTIONS.get(dir)))
				sides.add(dir);
		return sides;
	}
	
	/**
	 * Element writer for the NBT helpers: wraps one int in its own compound under the key "v", the
	 * key that value reads back.
	 */
	public static CompoundNBT tag(int value)
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74768_a("v", value);
		return nbt;
	}
	
	public static Integer value(CompoundNBT nbt)
	{
		return nbt.func_74762_e("v");
	}
	
	public static void main(String[] args) throws Exception
	{
		// Loads with an empty list, as TestGame.start does, before the world is taken from a new
		// Game.
		ModLoader.load(Collections.emptyList());
		World world = new Game().world;
		
		System.out.println("== Conduits");
		// a and b share every argument; high differs only in the second, which the printouts label
		// as 120 V and 240 V.
		Conduit a = Conduit.createElectricalConduit(6, 120, 10), b = Conduit.createElectricalConduit(6, 120, 10);
		Conduit high = Conduit.createElectricalConduit(6, 240, 10);
		// pb and ph are pa moved one and two steps toward EAST, the x=1 and x=2 of the printouts.
		BlockPos pa = new BlockPos(0, 64, 0), pb = pa.func_177972_a(Direction.EAST), ph = pb.func_177972_a(Direction.EAST);
		place(world, pa, a);
		place(world, pb, b);
		System.out.println("120 V at x=0 connects " + connections(world.func_180495_p(pa)) + ", 120 V at x=1 connects " + connections(world.func_180495_p(pb)));
		// pb is read again after ph is placed, so the second line shows pb's connections with the
		// higher conduit beside it.
		place(world, ph, high);
		System.out.println("240 V placed at x=2 connects " + connections(world.func_180495_p(ph))
				+ "; after its neighbour update x=1 connects " + connections(world.func_180495_p(pb)));
		System.out.println("shape of x=1 (pixels):");
		// Each box holds six coordinates in block units; multiplying by 16 gives pixels, so 0.375
		// prints as 6.0 and 1.0 as 16.0.
		for(double[] box : b.func_220053_a(world.func_180495_p(pb), world, pb, null).toBoxes())
		{
			double[] pixels = new double[6];
			for(int i = 0; i < 6; i++) pixels[i] = box[i] * 16;
			System.out.println("  " + Arrays.toString(pixels));
		}
		
		System.out.println("== Networks");
		ElectricComparator comparator = new ElectricComparator();
		BlockPos[] row = new BlockPos[5];
		for(int x = 0; x < 5; x++) row[x] = new BlockPos(x, 70, 0);
		// Conduits go only at x 0, 1, 2 and 4, leaving a gap at x 3, so the row starts as a run of
		// three and a lone conduit.
		for(int x : new int[] {0, 1, 2, 4})
		{
			place(world, row[x], a);
			// Each conduit is registered with the comparator right after it is placed, when the
			// conduits placed before it are already in the world.
			comparator.createNetwork(world, row[x]);
		}
		System.out.println("conduits at x=0,1,2 and x=4: " + comparator.count() + " networks, sizes "
				+ comparator.accessNetwork(world, row[0]).size() + " and " + comparator.accessNetwork(world, row[4]).size());
		place(world, row[3], a);
		comparator.createNetwork(world, row[3]);
		System.out.println("x=3 bridges them: " + comparator.count() + " network of " + comparator.accessNetwork(world, row[0]).size());
		// divideNetwork runs while the conduit at x=2 is still in the world; the block is cleared
		// to air only afterwards, leaving conduits at x 0 to 1 and x 3 to 4.
		comparator.divideNetwork(world, row[2], true);
		set(world, row[2], "air");
		System.out.println("divided at x=2: " + comparator.count() + " networks, sizes "
				+ comparator.accessNetwork(world, row[0]).size() + " and " + comparator.accessNetwork(world, row[4]).size());
		
		System.out.println("== Piston structure (piston at x=0 facing east)");
		BlockPos piston = new BlockPos(0, 80, 0), above = new BlockPos(2, 81, 0);
		// Starts from the piston's default state and changes only the facing property, to EAST.
		world.func_175656_a(piston, vanilla("piston").func_176223_P().func_206870_a(PistonBlock.field_176387_N, Direction.EAST));
		for(int x = 1; x <= 3; x++) set(world, new BlockPos(x, 80, 0), "stone");
		System.out.println("stone at x=1..3: pushes " + new UtilityPistonStructure(world, piston, true).getBlocksToMove());
		set(world, new BlockPos(2, 80, 0), "slime_block");
		set(world, above, "stone");
		System.out.println("slime at x=2, stone above it: pushes the stone too " + new UtilityPistonStructure(world, piston, true).getBlocksToMove().contains(above));
		// Refills x 1 to 13 with stone, which turns the slime at x 2 back into stone while the
		// stone at above stays; thirteen is one more than the twelve blocks a Minecraft piston
		// pushes.
		for(int x = 1; x <= 13; x++) set(world, new BlockPos(x, 80, 0), "stone");
		System.out.println("a row of 13: canMove " + new UtilityPistonStructure(world, piston, true).canMove());
		// Clears x 4 to 13 and puts obsidian at x 3, leaving stone, stone, obsidian in front of
		// the piston.
		for(int x = 4; x <= 13; x++) set(world, new BlockPos(x, 80, 0), "air");
		set(world, new BlockPos(3, 80, 0), "obsidian");
		System.out.println("stone, stone, obsidian: canMove " + new UtilityPistonStructure(world, piston, true).canMove());
		
		System.out.println("== StackMode");
		StackMode modes = StackMode.blank("mode").withMode("slow", 0).withMode("normal", 1).withMode("fast", 2);
		StackMode.Mode mode = modes.base();
		System.out.print(mode);
		// mode is reassigned on each step, so every next call starts from the previous result;
		// three steps over three modes make one full pass.
		for(int i = 0; i < 3; i++) System.out.print(" -next-> " + (mode = modes.next(mode)));
		System.out.println(" -previous-> " + (mode = modes.previous(mode)));
		CompoundNBT stack = new CompoundNBT();
		// The mode is written into the stack compound and read back from that same compound, so
		// the printed pair shows the round trip.
		modes.toNBT(stack, mode);
		System.out.println("kept in NBT " + stack + ", read back " + modes.fromNBT(stack));
		
		System.out.println("== NBT helpers");
		CompoundNBT nbt = new CompoundNBT();
		UtilitySetNBT<Integer> sets = new UtilitySetNBT<>(LibraryExample::tag, LibraryExample::value);
		sets.writeSetToNBT("set", nbt, new HashSet<>(Arrays.asList(3, 1, 2)));
		// The ArrayList supplier is what the list is read back into; the written list repeats 5,
		// which a list keeps and a set would not.
		UtilityCollectionNBT<List<Integer>, Integer> lists = new UtilityCollectionNBT<>(ArrayList::new, LibraryExample::tag, LibraryExample::value);
		lists.writeCollectionToNBT("list", nbt, Arrays.asList(5, 5, 7));
		// The array supplier always makes length three, the same length as the array written
		// below.
		UtilityArrayNBT<Integer> arrays = new UtilityArrayNBT<>(() -> new Integer[3], LibraryExample::tag, LibraryExample::value);
		arrays.writeArrayToNBT("array", nbt, new Integer[] {8, 9, 10});
		System.out.println("written " + nbt);
		System.out.println("read back: set " + sets.readSetFromNBT("set", nbt) + ", collection " + lists.readCollectionFromNBT("list", nbt)
				+ ", array " + Arrays.toString(arrays.readArrayFromNBT("array", nbt)));
	}
}
