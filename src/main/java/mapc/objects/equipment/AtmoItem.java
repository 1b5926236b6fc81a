/*
 * Item whose use flips the server world between clear weather and rain and reports the new state
 * on the player's status line. Its tooltip shows one line naming the current weather. Both paths
 * read the world's raining check. On the client the use call only returns the held stack.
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import pluton.utility.UtilityLocale;

/**
 * 	Allows users to switch between clear and rainy skyboxes immediately.
 */
public class AtmoItem extends Item
{
	public AtmoItem()
	{
		super(new Item.Properties().func_200916_a(EMItemRegistry.groupStruct));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Weather is changed only on the server world; other worlds fall through to the same
		// result.
		if (world instanceof ServerWorld)
		{
			ServerWorld server = ((ServerWorld) world);
			if (server.func_72896_J())
			{
				server.func_241113_a_(6000, 0, false, false);
				player.func_146105_b(UtilityLocale.localizeStatus(Elements.MODID, "atmo_clear"), true);
			}
			else
			{
				// The last flag is drawn fresh on each use and is true about 24% of the time.
				server.func_241113_a_(0, 6000, true, Math.random() < 0.24);
				player.func_146105_b(UtilityLocale.localizeStatus(Elements.MODID, "atmo_obscure"), true);
			}
		}
		return ActionResult.func_226248_a_(stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		if (world != null)
		{
			TranslationTextComponent clear = UtilityLocale.localizeTooltip(Elements.MODID, "atmo_clear");
			TranslationTextComponent obscure = UtilityLocale.localizeTooltip(Elements.MODID, "atmo_obscure");
			if (world.func_72896_J())
			{
				// Removing the other state's line first keeps the tooltip to one weather line,
				// which relies on a new component comparing equal to the one added earlier.
				tooltip.remove(obscure);
				tooltip.add(clear);
			}
			else
			{
				tooltip.remove(clear);
				tooltip.add(obscure);
			}
		}
	}
}
