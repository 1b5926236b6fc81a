/*
 * Saves an array of V as a list of compound tags under a key, using writer for each element and
 * reader for each tag. Nulls are written as compounds flagged with NULL_ENTRY and read back as
 * null. Reading fills a fresh array from arrayProvider, and that array's length sets how many
 * entries are read.
 */
package pluton.utility;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class UtilityArrayNBT<V> 
{
	private final Function<V, CompoundNBT> writer;
	private final Function<CompoundNBT, V> reader;
	private final Supplier<V[]> arrayProvider;
	private final static String NULL_ENTRY = "NULL";
	
	public UtilityArrayNBT(Supplier<V[]> arrayProvider, Function<V, CompoundNBT> writer, Function<CompoundNBT, V> reader)
	{
		this.writer = writer;
		this.reader = reader;
		this.arrayProvider = arrayProvider;
	}
	
	public V[] readArrayFromNBT(String key, CompoundNBT compoundNBT)
	{
		V[] array = arrayProvider.get();
		ListNBT listNBT = compoundNBT.func_150295_c(key, Constants.NBT.TAG_COMPOUND);
		
		// An empty list returns the provider's array unchanged.
		if(listNBT.size() <= 0) return array;
		
		for(int index = 0; index < array.length; index++)
		{
			try
			{
				CompoundNBT entry = (CompoundNBT) listNBT.get(index);
				array[index] = entry.func_74764_b(NULL_ENTRY) ? null : reader.apply(entry);
			}
			catch(Exception e)
			{
				// Any failure leaves that slot null, including a stored list shorter than the
				// array. For example, 3 stored entries in a length-5 array leave slots 3 and 4
				// null.
				array[index] = null;
			}
		}
		return array;
	}
	
	public CompoundNBT writeArrayToNBT(String key, CompoundNBT compoundNBT, V[] array)
	{
		ListNBT listNBT = new ListNBT();
		for(V v : array)
		{
			// A null is written as a marker entry, so later elements keep their positions.
			if(v != null)
				listNBT.add(writer.apply(v));
			else
			{
				CompoundNBT nullEntry = new CompoundNBT();
				nullEntry.func_74757_a(NULL_ENTRY, true);
				listNBT.add(nullEntry);
			}
		}
		
		compoundNBT.func_218657_a(key, listNBT);
		
		return compoundNBT;
	}
}
