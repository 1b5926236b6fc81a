/*
 * Loads machine formats under the "lmnt" namespace. It accepts only the concrete mixer and format
 * identifiers, starts each entry from a blank MachineFormat and fills its tick count from the JSON
 * source.
 */
package mapc.recipe;

import com.google.gson.JsonObject;

import java.util.Set;

import pluton.format.AbstractFormatRegistry;
import pluton.format.MachineFormat;
import pluton.utility.UtilityJSON;

public class EMFormatRegistry extends AbstractFormatRegistry<MachineFormat> {

    public static final String CONCRETE_MIXER = "concrete_mixer";
    public static final String FORMAT = "format";

    public EMFormatRegistry() {
        super("lmnt");
    }

    @Override
    protected boolean validateIdentifier(String identifier) {
        return identifier.equals(CONCRETE_MIXER) || identifier.equals(FORMAT);
    }

    @Override
    protected MachineFormat blankFormat() {
        return new MachineFormat();
    }

    @Override
    protected void extractProperties(MachineFormat format, JsonObject source) {
        // A source without the tick key gets 200 ticks.
        int ticks = UtilityJSON.extractIntegerOrDefault(source, MachineFormat.TICK.identifier(), 200);
        format.mapInputs(format.inputStacks());
        format.integralContainer().set(MachineFormat.TICK, ticks);
    }

    public Set<MachineFormat> accessFormatSet(String identifier) {
        // Returns the set kept for the identifier; FormatTileEntity reads the "format" entry
        // through this.
        return FORMATS.get(identifier);
    }
}
