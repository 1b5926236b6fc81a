package mapc.objects.equipment;

import java.util.function.Supplier;

import mapc.registry.EMItemRegistry;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

/**
 * Tool tiers of this mod. Each constant supplies uses, mining speed, attack damage, harvest level,
 * enchantability and repair item.
 */
public enum EMItemTier implements IItemTier
{
	
	/**
	 * Between iron and diamond, like the steel armor; harvest level 2 mines the steel blocks.
	 */
	STEEL(750, 7.0F, 2.5F, 2, 12,
			() -> Ingredient.func_199804_a(EMItemRegistry.STEEL_INGOT.get()));

	private final int maxUses;
	private final float efficiency;
	private final float attackDamage;
	private final int harvestLevel;
	private final int enchantability;
	private final LazyValue<Ingredient> repairMaterial;

	EMItemTier(int maxUsesIn, float efficiencyIn, float attackDamageIn, int harvestLevelIn,
			int enchantabilityIn, Supplier<Ingredient> repairMaterialSupplier)
	{
		this.maxUses = maxUsesIn;
		this.efficiency = efficiencyIn;
		this.attackDamage = attackDamageIn;
		this.harvestLevel = harvestLevelIn;
		this.enchantability = enchantabilityIn;
		// Lazy, so STEEL_INGOT is read only when the repair item is first asked for, after items
		// are registered.
		this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
	}

	public int func_200926_a()
	{
		return this.maxUses;
	}

	public float func_200928_b()
	{
		return this.efficiency;
	}

	public float func_200929_c()
	{
		return this.attackDamage;
	}

	public int func_200925_d()
	{
		return this.harvestLevel;
	}

	public int func_200927_e()
	{
		return this.enchantability;
	}

	public Ingredient func_200924_f()
	{
		return this.repairMaterial.func_179281_c();
	}
}
