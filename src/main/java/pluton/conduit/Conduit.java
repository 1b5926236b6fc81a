/*
 * Defines a block whose shape is a central core plus an arm for each side whose connection
 * property is set in the state. The core and the arms are built once per instance from one clamped
 * dimension, and func_220053_a combines them for a given state. validConnection decides each
 * side's property, both when a state is built from an item-use context and when func_196271_a is
 * called for one facing. Instances come only from createElectricalConduit, which sets type,
 * voltage and ampacity after construction.
 */
package pluton.conduit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SixWayBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class Conduit extends Block {

	/**
	 * Maps the 6 facings into corresponding properties
	 */
	public static final Map<Direction, BooleanProperty> CONNECTIONS = new HashMap<>();
	
	static {
		// Filled once at class load from SixWayBlock.field_196491_B, so all conduits use the same
		// property objects as their side keys.
		SixWayBlock.field_196491_B.forEach(CONNECTIONS::put);
	}
	
	/**
	 * Whether the state uses the defined core
	 */
	private static final BooleanProperty CORE = BooleanProperty.func_177716_a("core");
	private final Map<Direction, VoxelShape> EXTENSIONS = new HashMap<>();

	private ConduitType type;

	private final VoxelShape core;

	private double voltage;

	private double ampacity;

	/**
	 * The dimension is clamped to 0..16; space is the gap beside the core and ext is where the
	 * core ends. Dimension 6 gives space 5, ext 11 and a core from 5 to 11 on each axis, while 20
	 * clamps to 16 and gives space 0.
	 */
	private Conduit(double dimension) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
		
		// Clamp
		dimension = Math.min(dimension, 16);
		dimension = Math.max(dimension, 0);
		
		double space = (16 - dimension) / 2;
		double ext = 16 - space;
		this.core = func_208617_a(space, space, space, 
				space + dimension, space + dimension, space + dimension);
		
		for (Direction dir : Direction.values()) {
			
			// TODO: Generalize
			Vector3i vec = dir.func_176730_m();
			
			// A component of -1 turns that axis's bounds into 0 and ext - dimension = space, so
			// with dimension 6 the DOWN arm spans y 0 to 5, from the face to the core.
			if (dir.func_176743_c() == Direction.AxisDirection.NEGATIVE) {
				this.EXTENSIONS.put(dir, func_208617_a(
						space + vec.func_177958_n() * space, 
						space + vec.func_177956_o() * space, 
						space + vec.func_177952_p() * space, 
						ext + dimension * vec.func_177958_n(), 
						ext + dimension * vec.func_177956_o(), 
						ext + dimension * vec.func_177952_p()
			));}
			else {
				// A component of +1 gives space + dimension = ext and ext + space = 16, so with
				// dimension 6 the UP arm spans y 11 to 16.
				this.EXTENSIONS.put(dir, func_208617_a(
						space + vec.func_177958_n() * dimension, 
						space + vec.func_177956_o() * dimension, 
						space + vec.func_177952_p() * dimension, 
						ext + space * vec.func_177958_n(), 
						ext + space * vec.func_177956_o(), 
						ext + space * vec.func_177952_p()
				));
			}
			

		}

	}
	
	public ConduitType type() {
		return type;
	}
	
	public static Conduit createElectricalConduit(double dimension, double voltage, double ampacity) {
		Conduit conduit = new Conduit(dimension);
		conduit.type = ConduitType.ELECTRICITY;
		conduit.voltage = voltage;
		conduit.ampacity = ampacity;
		return conduit;
	}

	/**
	 * Any non-Conduit neighbour gives false. When this conduit is electrical, the neighbour must
	 * match voltage and ampacity exactly, so 120 and 15 joins only 120 and 15. Other types accept
	 * any Conduit.
	 */
	private boolean validConnection(IBlockReader world, BlockPos pos, Direction out) {
		
		Block block = world.func_180495_p(pos.func_177972_a(out)).func_177230_c();
		
		if (block instanceof Conduit) {
			
			Conduit conduit = (Conduit) block;
			
			if (this.type == ConduitType.ELECTRICITY) return conduit.voltage == this.voltage &&
					conduit.ampacity == this.ampacity;
			else return true;
			
		}
		else return false;
		
	}

	public static enum ConduitType {
		ELECTRICITY, DATA, ITEM, FLUID, EMPTY
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos,
			ISelectionContext context) {

		VoxelShape shape = VoxelShapes.func_216384_a(this.core, new VoxelShape[0]);
		// The core always stays; a side's arm is added only when both state checks on that side's
		// property pass and EXTENSIONS has a shape for it.
		for (Direction direction : CONNECTIONS.keySet())
			if (state.func_235901_b_(CONNECTIONS.get(direction)) && state.func_177229_b(CONNECTIONS.get(direction)) && this.EXTENSIONS.containsKey(direction)) 
				shape = VoxelShapes.func_197872_a(
								shape, this.EXTENSIONS.get(direction)
						);

		return shape;
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		
		// Use array so I can do lambda magic
		BlockState[] defaultState = new BlockState[] {super.func_196258_a(context)};
		
		// A lambda cannot reassign a local, so each side's validConnection result replaces the
		// single array element before CORE is set true.
		CONNECTIONS.forEach((dir, prop) -> defaultState[0] = defaultState[0].func_206870_a(prop, validConnection(context.func_195991_k(), context.func_195995_a(), dir)));
		
		return defaultState[0].func_206870_a(CORE, true);
		
	}
	
	/**
	 * Only the property for facing is recomputed; the other sides keep their values from stateIn.
	 */
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
			BlockPos currentPos, BlockPos facingPos) {
		
		// The neighbour is checked as at placement, so only a matching Conduit counts as connected.
		return stateIn.func_206870_a(CONNECTIONS.get(facing), validConnection(worldIn, currentPos, facing));
		
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		CONNECTIONS.forEach((dir, prop) -> builder.func_206894_a(new Property[] {prop}));
		builder.func_206894_a(new Property[] {CORE});
	}
}
