/*
 * Builds translation components whose key is category.modid.extension, with tooltip and status as
 * fixed categories; for example, localizeStatus("m", "on") uses status.m.on. formatIdentifier
 * joins modid and identifier with a colon instead.
 */
package pluton.utility;

import net.minecraft.util.text.TranslationTextComponent;

public class UtilityLocale 
{
	public static TranslationTextComponent localizeTooltip(String modid, String extension)
	{
		return new TranslationTextComponent("tooltip." + modid + "." + extension);
	}
	
	public static TranslationTextComponent localizeStatus(String modid, String extension)
	{
		return new TranslationTextComponent("status." + modid + "." + extension);
	}
	
	public static TranslationTextComponent localizeCustom(String category, String modid, String extension)
	{
		return new TranslationTextComponent(category + "." + modid + "." + extension);
	}
	
	public static String formatIdentifier(String modid, String identifier)
	{
		return modid + ":" + identifier;
	}
}
