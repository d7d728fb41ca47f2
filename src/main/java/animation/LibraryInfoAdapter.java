/*
 * Reads one JSON object into a LibraryInfo, requiring arch, libraryName and buildId as strings in
 * any order and skipping other keys. Absent fields are gathered into one error message before
 * anything is built. The class also offers an int range iterator helper and acts as a listener
 * event that only checks its argument's type.
 */
package animation;

import android.util.JsonReader;

import callbacks.OpaqueValue;

import decoding.JsonSupport;

import app.events.ParcelableHelper;

import java.io.IOException;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import listeners.ListenerSet;

import reports.LibraryInfo;

public final class LibraryInfoAdapter implements ListenerSet.Event, JsonSupport.JsonDeserializer {
    /**
     * IntRange includes both ends, so (1, 3) yields 1, 2, 3, and a start above the end yields
     * nothing.
     */
    public static IntIterator rangeIterator(int i, int i2) {
        return new IntRange(i, i2).iterator();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // A repeated key keeps its last value, and values under unknown keys are skipped
            // whole.
            switch (nextName) {
                case "buildId":
                    buildId = jsonReader.nextString();
                    // Null results are rejected at once with a message naming the field.
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are listed in field order. With arch and libraryName absent but buildId
        // present, the message is "Missing required properties: arch libraryName".
        String concat = arch == null ? " arch" : "";
        if (libraryName == null) {
            concat = concat.concat(" libraryName");
        }
        if (buildId == null) {
            concat = ParcelableHelper.concat(concat, " buildId");
        }
        if (concat.isEmpty()) {
            // Reached only when all three strings were read.
            return new LibraryInfo(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(concat));
    }

    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }
}
