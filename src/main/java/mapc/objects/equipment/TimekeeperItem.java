/*
 * Changes the server world time according to a mode stored in the stack's tag under the key
 * timekeeper. One use branch advances the mode through its cycle and saves it. The other applies
 * the stored mode: it rounds the time up or down past a multiple of 1000, or jumps between 1000
 * and 13000. The tooltip reads the same tag and swaps the previous mode's line for the current
 * one.
 */
package mapc.objects.equipment;

import java.util.List;

import javax.annotation.Nullable;

import mapc.common.Elements;
import mapc.registry.EMItemRegistry;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import pluton.utility.UtilityLocale;

/**
 * 	Allows users to switch between daytime and nighttime skyboxes immediately.
 */
public class TimekeeperItem extends Item
{
	private static final String TIMEKEEPER = "timekeeper";

	public TimekeeperItem()
	{
		super(new Item.Properties().func_200916_a(EMItemRegistry.groupStruct));
	}

	protected enum Mode
	{
		DISABLED(0, "timekeeper_disabled"), ADD(1, "timekeeper_addition"),
		SUBTRACT(2, "timekeeper_subtraction"), SWITCH(3, "timekeeper_switch");
		private String text;
		private int index;
		private static final int MIN_INDEX = 0;
		private static final int MAX_INDEX = 3;
		Mode(int index, String text)
		{
			this.index = index;
			this.text = text;
		}
		/**
		 * Linear search by index; any index outside 0 to 3, such as an unexpected tag value, maps
		 * to DISABLED.
		 */
		private static Mode fromIndex(int index)
		{
			for (Mode mode: Mode.values())
			{
				if (mode.index == index) return mode;
			}
			return DISABLED;
		}
		/**
		 * Cycles DISABLED, ADD, SUBTRACT, SWITCH and back again: from SWITCH, index 4 matches
		 * nothing and falls back to DISABLED.
		 */
		private Mode shift()
		{
			if (MIN_INDEX <= this.index && this.index <= MAX_INDEX) // redundant
			{
				return Mode.fromIndex(this.index + 1);
			}
			return Mode.fromIndex(MIN_INDEX);
		}
		/**
		 * Inverse of shift, wrapping DISABLED around to SWITCH; the tooltip uses it to find the
		 * line that shift replaced.
		 */
		private Mode back()
		{
			if (this.index == MIN_INDEX) return fromIndex(MAX_INDEX);
			return Mode.fromIndex(this.index - 1);
		}
		protected static Mode fromNBT(CompoundNBT nbt)
		{
			if (nbt != null && nbt.func_74764_b(TIMEKEEPER))
			{
				return Mode.fromIndex(nbt.func_74762_e(TIMEKEEPER));
			}
			return DISABLED;
		}
		protected static void toNBT(CompoundNBT nbt, Mode mode)
		{
			if (nbt == null) { nbt = new CompoundNBT(); } // compound shouldn't be null anyways
			nbt.func_74768_a(TIMEKEEPER, mode.index);
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (world instanceof ServerWorld)
		{
			ServerWorld server = ((ServerWorld) world);
			CompoundNBT nbt = stack.func_77978_p();
			// Without an existing tag a fresh compound is used, and it is attached to the stack
			// after the branch below.
			if (!stack.func_77942_o() || nbt == null) { nbt = new CompoundNBT(); }
			Mode mode = Mode.fromNBT(nbt);
			if (player.func_225608_bj_())
			{
				mode = mode.shift();
				Mode.toNBT(nbt, mode);
				player.func_146105_b(UtilityLocale.localizeStatus(Elements.MODID, "set_" + mode.text), true);
			}
			else
			{
				long time = server.func_72820_D();
				if (mode == Mode.ADD)
				{
					// Moves to the next multiple of 1000 strictly later: 12345 becomes 12345 +
					// 1000 - 345 = 13000, and 13000 becomes 14000.
					server.func_241114_a_(time + 1000L - time % 1000L);
				}
				else if (mode == Mode.SUBTRACT)
				{
					// Moves below the previous multiple: 12345 becomes 12345 - 1000 - 345 = 11000,
					// and 12000 becomes 11000.
					server.func_241114_a_(world.func_72820_D() - 1000L - time % 1000L);
				}
				else if (mode == Mode.SWITCH)
				{
					// Set time between sunset and sunrise as sunrise, and vice versa
					server.func_241114_a_((1000L < time % 24000L && time % 24000L < 13000L) ? 13000L : 1000L);
				}
				// DISABLED changes no time and only reports its status text.
				player.func_146105_b(UtilityLocale.localizeStatus(Elements.MODID, mode.text), true);
			}
			stack.func_77982_d(nbt);
		}
		return ActionResult.func_226248_a_(stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		CompoundNBT nbt = stack.func_77978_p();
		if (nbt == null) { nbt = new CompoundNBT(); }
		if (!nbt.func_74764_b(TIMEKEEPER))
		{
			nbt.func_74768_a(TIMEKEEPER, Mode.DISABLED.index);
		}
		Mode mode = Mode.fromNBT(nbt);
		// Assumes the last change advanced the mode by one step, so it removes that prior mode's
		// line before adding the current one.
		tooltip.remove(UtilityLocale.localizeTooltip(Elements.MODID, mode.back().text));
		tooltip.add(UtilityLocale.localizeTooltip(Elements.MODID, mode.text));
	}
}
