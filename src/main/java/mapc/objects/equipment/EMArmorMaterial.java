/*
 * Armor material enum with one steel entry, supplying per-slot durability and protection,
 * enchantability, equip sound, toughness, knockback resistance and the repair ingredient. Per-slot
 * values are looked up by the slot's index into four-entry arrays, so each array needs four values
 * in slot-index order.
 */
package mapc.objects.equipment;

import java.util.function.Supplier;

import mapc.common.Elements;
import mapc.registry.EMItemRegistry;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum EMArmorMaterial implements IArmorMaterial
{
	
	STEEL("steel", 45, new int[]{4, 7, 9, 4}, 12,
			SoundEvents.field_187725_r, 3.0F, // toughness
			0.1F, // Knockback resistance
			() -> Ingredient.func_199804_a(EMItemRegistry.STEEL_INGOT.get()));

	/**
	 * Base durability per slot index, multiplied by the material's factor: index 0 gives 13 * 45 =
	 * 585 for steel.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private final SoundEvent soundEvent;
	private final float toughness;
	private final LazyValue<Ingredient> repairMaterial;
	private final float knockbackRes;

	EMArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn,
			int enchantabilityIn, SoundEvent equipSoundIn, float toughnessIn,
			float knockbackRes, Supplier<Ingredient> repairMaterialSupplier)
	{
		this.name = nameIn;
		this.maxDamageFactor = maxDamageFactorIn;
		this.damageReductionAmountArray = damageReductionAmountsIn;
		this.enchantability = enchantabilityIn;
		this.soundEvent = equipSoundIn;
		this.toughness = toughnessIn;
		this.knockbackRes = knockbackRes;
		// Wrapping the supplier defers looking up the steel ingot until the repair ingredient is
		// first requested, and later calls reuse that result.
		this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
	}

	public int func_200896_a(EquipmentSlotType slotIn)
	{
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
	}

	public int func_200902_b(EquipmentSlotType slotIn)
	{
		// For steel, index 2 returns 9.
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	public int func_200900_a()
	{
		return this.enchantability;
	}

	public SoundEvent func_200899_b()
	{
		return this.soundEvent;
	}

	public Ingredient func_200898_c()
	{
		return this.repairMaterial.func_179281_c();
	}

	@OnlyIn(Dist.CLIENT)
	public String func_200897_d()
	{
		// Prefixes the mod id, giving lmnt:steel for STEEL.
		return Elements.MODID + ":" + this.name;
	}

	public float func_200901_e()
	{
		return this.toughness;
	}

	public float func_230304_f_()
	{
		return this.knockbackRes;
	}
}
