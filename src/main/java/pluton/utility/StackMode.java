/*
 * Keeps named modes under one NBT header, keyed by int so they can be cycled. A mode built with an
 * index takes that key; one built without an index takes the current map size. next and previous
 * step one key up or down and wrap around. A mode is saved under the header as
 * indexed:index:identifier and parsed back by fromNBT.
 */
package pluton.utility;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;

public class StackMode
{
	private final Map<Integer, Mode> MODES = new HashMap<>();
	private final String header;
	
	private StackMode(String header)
	{
		this.header = header;
	}
	
	public static StackMode blank(String header)
	{
		return new StackMode(header);
	}
	
	public static StackMode single(String header, String identifier, int... optionalIndex)
	{		
		StackMode mode = blank(header);
		return mode.withMode(identifier, optionalIndex);
	}
	
	public static final Mode NONE = Mode.create("none");
	
	public Mode base()
	{
		if(MODES.isEmpty())
			return NONE;
		// Returns null when modes exist but none sits at key 0.
		return MODES.get(0);
	}
	
	public String header()
	{
		return header;
	}
	
	public StackMode withMode(String identifier, int... optionalIndex)
	{
		Mode mode = Mode.create(identifier, optionalIndex);
		if(mode.indexed) MODES.put(mode.index, mode);
		else MODES.put(MODES.size(), mode);
		return this;
	}
	
	public Mode next(Mode current)
	{
		if(current.indexed)
		{
			int nextIndex = current.index + 1;
			if(MODES.containsKey(nextIndex))
				return MODES.get(nextIndex);	
			// Example: with keys 0 to 2, index 2 wraps to key 0.
			return MODES.get(0);
		}
		// An unindexed current mode goes to the first key the map iterates. An empty map makes
		// next() throw.
		return MODES.get(MODES.keySet().iterator().next());
	}
	
	public Mode previous(Mode current)
	{
		if(current.indexed)
		{
			int prevIndex = current.index - 1;
			if(MODES.containsKey(prevIndex))
				return MODES.get(prevIndex);
			
			// Wraps to key size() - 1: with keys 0 to 2, index 0 goes to 2. Gaps in the keys can
			// make this return null.
			return MODES.get(MODES.size() - 1);
		}
		return MODES.get(MODES.keySet().iterator().next());
	}
	
	public void toNBT(@Nonnull CompoundNBT nbt, @Nonnull Mode mode)
	{
		nbt.func_74778_a(header, mode.toString());
	}
	
	@Nullable
	public Mode fromNBT(@Nonnull CompoundNBT nbt)
	{
		if(nbt.func_74764_b(header))
			return Mode.parse(nbt.func_74779_i(header));
		return null;
	}
	
	public static class Mode
	{
		private final String identifier;
		private int index;
		private boolean indexed = false;
		
		private Mode(String identifier)
		{
			this.identifier = identifier;
		}
		
		private Mode(String identifier, int index)
		{
			this(identifier);
			this.index = index;
			this.indexed = true;
		}
		
		private static Mode create(String identifier, int... optionalIndex)
		{
			if(optionalIndex.length <= 0)
				return new Mode(identifier);
			return new Mode(identifier, optionalIndex[0]);
		}
		
		private static Mode parse(String formattedString)
		{
			String[] parts = formattedString.split(":");
			// An identifier that holds a colon splits into more parts, so it cannot round-trip and
			// parses to null.
			if(parts.length != 3)
				return null;
			
			try
			{
				Mode mode = new Mode(parts[2], Integer.parseInt(parts[1]));
				// Example: "true:2:fast" gives indexed mode 2 named fast. Any value other than
				// true, ignoring case, reads as unindexed.
				mode.indexed = Boolean.parseBoolean(parts[0]);
				return mode;
			}
			catch(NumberFormatException exception)
			{
				return null;
			}
		}
		
		public int index()
		{
			return index;
		}
		
		@Override
		public String toString()
		{
			return indexed + ":" + index + ":" + identifier;
		}
		
		@Override
		public boolean equals(Object obj)
		{
			if(obj instanceof Mode)
			{
				final Mode other = (Mode) obj;
				final boolean matchIndexed = (other.indexed && indexed) || (!other.indexed && !indexed);
				final boolean matchIndex = other.index == index;
				final boolean matchIdentifier = other.identifier.equals(identifier);
				return matchIndexed && matchIndex && matchIdentifier;
			}
			return false;
		}
		
		@Override
		public int hashCode()
		{
			return toString().hashCode();
		}
	}
}
