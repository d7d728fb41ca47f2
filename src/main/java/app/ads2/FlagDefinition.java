/*
 * Base for typed configuration flags that read their value from JSON, a Bundle or
 * SharedPreferences and write it back. Constructing any flag registers it in the global flag
 * registry, so AdSettings.instance must exist first, and each construction adds one more entry,
 * duplicates included.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import adclient.AdSettings;

import org.json.JSONObject;

public abstract class FlagDefinition {

    public final int flagId;
    public final String flagName;
    public final Object defaultValue;

    // Factory methods — create and register flags

    public static IntFlag createIntFlag(int id, String name) {
        return new IntFlag(id, 1, name);
    }

    public static LongFlag createLongFlag(long id, String name) {
        return new LongFlag(id, 1, name);
    }

    public static BooleanFlag createBooleanFlag(int id, String name, Boolean defaultValue) {
        return new BooleanFlag(defaultValue, id, name);
    }

    public static StringFlag createStringFlag(String name, String defaultValue) {
        return new StringFlag(defaultValue, 1, name);
    }

    public FlagDefinition(Object defaultValue, int flagId, String flagName) {
        this.flagId = flagId;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        // Registration happens in the base constructor, before a subclass constructor body runs,
        // so the registry can hold a flag whose subclass fields are not yet set.
        AdSettings.instance.flagRegistry.allFlags.add(this);
    }

    // Reads the value from JSON.
    public abstract Object readFromJson(JSONObject json);

    // Reads the value from a Bundle.
    public abstract Object readFromBundle(Bundle bundle);

    // Reads the value from SharedPreferences.
    public abstract Object readFromPrefs(SharedPreferences prefs);

    // Writes the value to SharedPreferences.
    public abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);

    // Registers the experiment id flag.
    public static void registerDefaultFlags() {
        // The experiment id flag has a null default and is listed twice: once in allFlags through
        // the constructor and once in experimentIdFlags. Calling this method again registers a
        // second, separate flag.
        StringFlag expId = createStringFlag("gads:sdk_core_constants:experiment_id", null);
        AdSettings.instance.flagRegistry.experimentIdFlags.add(expId);
    }
}
