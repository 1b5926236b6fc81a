/*
 * Holds values of one type keyed by FormatProperty objects, returning null or a caller default for
 * absent keys. FormatProperty does not override equals or hashCode, so keys match by instance, not
 * by identifier text.
 */
package pluton.format;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class FormatPropertyContainer<T> {
	
	private final Map<FormatProperty, T> PROPERTIES = new HashMap<>();
	
	public void set(String identifier, T value) {
		// Each call makes a new key, which afterwards can be reached only through properties().
		PROPERTIES.put(new FormatProperty(identifier), value);
	}
	
	public void set(FormatProperty property, T value) {
		PROPERTIES.put(property, value);
	}
	
	public static FormatProperty createProperty(String identifier) {
		return new FormatProperty(identifier);
	}
	
	@Nullable
	public T get(FormatProperty property) {
		return PROPERTIES.getOrDefault(property, null);
	}
	
	public T getOrDefault(FormatProperty property, T defaultValue) {
		return PROPERTIES.getOrDefault(property, defaultValue);
	}
	
	public Set<FormatProperty> properties() {
		// Returns a copy, so changing it leaves the container's keys unchanged.
		return new HashSet<FormatProperty>(this.PROPERTIES.keySet());
	}
	
	public static class FormatProperty {
		private final String identifier;
		private FormatProperty(String identifier) {
			
			this.identifier = identifier;
			
		}
		public String identifier() { return this.identifier; }
		
	}

}
