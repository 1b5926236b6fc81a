/*
 * Declares steel ingot and dust, a steel tool set built on EMItemTier.STEEL, four armor pieces on
 * EMArmorMaterial.STEEL, and two items whose classes set up their own properties. Each supplier
 * runs only at the item registry event, so EMItemRegistry.groupStruct must already be built by
 * then.
 */
package mapc.registry;

import mapc.objects.equipment.AtmoItem;
import mapc.objects.equipment.EMArmorMaterial;
import mapc.objects.equipment.EMItemTier;
import mapc.objects.equipment.TimekeeperItem;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DefItems {
    /**
     * All items use the "lmnt" namespace. Every entry except the last two is placed in
     * EMItemRegistry.groupStruct.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lmnt");

    /**
     * A plain item with no behaviour of its own; its properties come from RegistrationUtility
     * rather than the direct Item.Properties chain the tools use.
     */
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot", () -> new Item(RegistrationUtility.createItemProperty(EMItemRegistry.groupStruct)));
    public static final RegistryObject<Item> STEEL_DUST = ITEMS.register("steel_dust", () -> new Item(RegistrationUtility.createItemProperty(EMItemRegistry.groupStruct)));
    /**
     * Attack speed is 4.0 plus the offset, so the shovel swings at 4.0 - 3.0 = 1.0, and its damage
     * bonus of 1.5 adds to the tier's own damage.
     */
    public static final RegistryObject<ShovelItem> STEEL_SHOVEL = ITEMS.register("steel_shovel", () -> new ShovelItem(EMItemTier.STEEL, 1.5F, -3.0F, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    /**
     * The pickaxe has a damage bonus of 1 and a speed of 4.0 - 2.8 = 1.2.
     */
    public static final RegistryObject<PickaxeItem> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () -> new PickaxeItem(EMItemTier.STEEL, 1, -2.8F, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    /**
     * The axe trades speed for damage, with a bonus of 5.0 and a speed of 4.0 - 3.2 = 0.8, the
     * slowest of the set.
     */
    public static final RegistryObject<AxeItem> STEEL_AXE = ITEMS.register("steel_axe", () -> new AxeItem(EMItemTier.STEEL, 5.0F, -3.2F, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    /**
     * For the hoe, the damage modifier is -3 and the speed offset 0.0F leaves the base speed of 4.0.
     */
    public static final RegistryObject<HoeItem> STEEL_HOE = ITEMS.register("steel_hoe", () -> new HoeItem(EMItemTier.STEEL, -3, 0.0F, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    /**
     * The sword has a bonus of 3 and a speed of 4.0 - 2.4 = 1.6, the fastest after the hoe.
     */
    public static final RegistryObject<SwordItem> STEEL_SWORD = ITEMS.register("steel_sword", () -> new SwordItem(EMItemTier.STEEL, 3, -2.4F, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    /**
     * The armor pieces differ only in slot, and ArmorItem reads the per-slot protection and
     * durability from EMArmorMaterial.STEEL.
     */
    public static final RegistryObject<ArmorItem> STEEL_HELMET = ITEMS.register("steel_helmet", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_CHESTPLATE = ITEMS.register("steel_chestplate", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_GREAVES = ITEMS.register("steel_greaves", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_BOOTS = ITEMS.register("steel_boots", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EMItemRegistry.groupStruct)));

    /**
     * The constructor reference is the supplier, so TimekeeperItem and AtmoItem need no-argument
     * constructors that build their own properties.
     */
    public static final RegistryObject<TimekeeperItem> TIMEKEEPER = ITEMS.register("timekeeper", TimekeeperItem::new);
    public static final RegistryObject<AtmoItem> ATMO = ITEMS.register("atmo", AtmoItem::new);
}
