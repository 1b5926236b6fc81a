// Stand-in for Minecraft 1.16.5: the sounds the mod names. The id behind field_219619_am is not known here, so the sound
// carries that field name.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("item.armor.equip_iron"));
    public static final SoundEvent field_219619_am = new SoundEvent(new ResourceLocation("field_219619_am"));
}
