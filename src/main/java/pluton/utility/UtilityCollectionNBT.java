/*
 * Saves a collection of V as a list of compound tags under a key, one tag per element in iteration
 * order. Reading appends reader's result for each tag to a fresh collection from
 * collectionProvider. Nulls get no marker entry here.
 */
package pluton.utility;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class UtilityCollectionNBT<C extends Collection<V>, V> 
{
	private final Function<V, CompoundNBT> writer;
	private final Function<CompoundNBT, V> reader;
	private final Supplier<C> collectionProvider;
	
	public UtilityCollectionNBT(Supplier<C> collectionProvider, Function<V, CompoundNBT> writer, Function<CompoundNBT, V> reader)
	{
		this.writer = writer;
		this.reader = reader;
		this.collectionProvider = collectionProvider;
	}
	
	public C readCollectionFromNBT(String key, CompoundNBT compoundNBT)
	{
		C list = collectionProvider.get();
		ListNBT listNBT = compoundNBT.func_150295_c(key, Constants.NBT.TAG_COMPOUND);
		
		if(listNBT.size() <= 0) return list;
		
		listNBT.forEach((part) -> {
			// When the provider gives a Set, entries that read back as equal collapse into one.
			list.add(reader.apply((CompoundNBT)part));
		});
		
		return list;
	}
	
	public CompoundNBT writeCollectionToNBT(String key, CompoundNBT compoundNBT, C collection)
	{
		ListNBT listNBT = new ListNBT();
		collection.forEach((part) -> {
			listNBT.add(writer.apply(part));
		});
		
		compoundNBT.func_218657_a(key, listNBT);
		
		return compoundNBT;
	}
}
