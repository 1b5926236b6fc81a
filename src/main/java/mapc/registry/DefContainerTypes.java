/*
 * Registers the menu types for the two machines under the same names as their blocks and tile
 * entities. IForgeContainerType.create wraps a factory that takes a window id, the player
 * inventory and a PacketBuffer, so each container class needs a constructor of exactly that shape
 * for these method references to compile.
 */
package mapc.registry;

import mapc.objects.mechanisms.concretemixer.ConcreteMixerContainer;
import mapc.objects.mechanisms.format.FormatContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DefContainerTypes {
    public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lmnt");

    public static final RegistryObject<ContainerType<ConcreteMixerContainer>> CONCRETE_MIXER = CONTAINER_TYPES.register("concrete_mixer", () -> IForgeContainerType.create(ConcreteMixerContainer::new));
    public static final RegistryObject<ContainerType<FormatContainer>> FORMAT = CONTAINER_TYPES.register("format", () -> IForgeContainerType.create(FormatContainer::new));
}
