/*
 * Defines the mod's creative tab and its items through a deferred item register under "lmnt". The
 * tab holds steel materials, a full set of steel tools and armour, and two items built by their
 * own classes.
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
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EMItemRegistry {

    /**
     * The icon override builds a stack from the concrete mixer block instance in EMBlockRegistry;
     * EMBlockRegistry.itemize also places every block item in this tab.
     */
    public static ItemGroup groupStruct = new ItemGroup("lmnt_struct") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(EMBlockRegistry.concreteMixer);
        }
    };

    /**
     * The suppliers below run only when this register is attached to a bus and item registration
     * fires, so nothing is built at class load.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lmnt");

    // vanilla

    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot", () -> new Item(RegistrationUtility.createItemProperty(groupStruct)));
    public static final RegistryObject<Item> STEEL_DUST = ITEMS.register("steel_dust", () -> new Item(RegistrationUtility.createItemProperty(groupStruct)));
    /**
     * Each tool takes the steel tier, a damage modifier and an attack speed, with values differing
     * per tool type.
     */
    public static final RegistryObject<ShovelItem> STEEL_SHOVEL = ITEMS.register("steel_shovel", () -> new ShovelItem(EMItemTier.STEEL, 1.5f, -3.0f, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<PickaxeItem> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () -> new PickaxeItem(EMItemTier.STEEL, 1, -2.8f, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<AxeItem> STEEL_AXE = ITEMS.register("steel_axe", () -> new AxeItem(EMItemTier.STEEL, 5.0f, -3.2f, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<HoeItem> STEEL_HOE = ITEMS.register("steel_hoe", () -> new HoeItem(EMItemTier.STEEL, -3, 0.0f, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<SwordItem> STEEL_SWORD = ITEMS.register("steel_sword", () -> new SwordItem(EMItemTier.STEEL, 3, -2.4f, new Item.Properties().func_200916_a(groupStruct)));
    /**
     * One armour piece per equipment slot, all with the steel armour material; the greaves fill
     * the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> STEEL_HELMET = ITEMS.register("steel_helmet", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_CHESTPLATE = ITEMS.register("steel_chestplate", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_GREAVES = ITEMS.register("steel_greaves", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(groupStruct)));
    public static final RegistryObject<ArmorItem> STEEL_BOOTS = ITEMS.register("steel_boots", () -> new ArmorItem(EMArmorMaterial.STEEL, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(groupStruct)));


    /**
     * These two take no properties here, so their tab and settings come from their own
     * constructors.
     */
    public static final RegistryObject<TimekeeperItem> TIMEKEEPER = ITEMS.register("timekeeper", TimekeeperItem::new);
    public static final RegistryObject<AtmoItem> ATMO = ITEMS.register("atmo", AtmoItem::new);
}
