/*
 * Reads a rollout assignment from one JSON object, filling a builder field by field and building
 * it at the end. The nested rolloutVariant object is checked for both of its ids before a
 * RolloutVariant is made. Keys may come in any order, unknown keys are skipped, and a repeated key
 * overwrites the earlier value. The class also carries a composer helper and a string helper, and
 * acts as a listener event that only checks its argument's type.
 */
package animation;

import android.util.JsonReader;

import callbacks.OpaqueValue;

import decoding.JsonSupport;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import listeners.ListenerSet;

import node.SetCompositeKeyHash;

import reports.RolloutAssignment;
import reports.RolloutVariant;

import runtime.Composer;

public final class ComposeNodeUpdate implements ListenerSet.Event, JsonSupport.JsonDeserializer {
    /**
     * Returns the builder rather than a string, so callers can keep appending after str, the
     * marker and str2.
     */
    public static StringBuilder appendMarker(String str, SimpleTypeMarker simpleTypeMarker, String str2) {
        return new StringBuilder(str).append(simpleTypeMarker).append(str2);
    }

    /**
     * The remembered value is written before apply runs with i2 and the key hash setter.
     */
    public static void storeAndInvoke(int i, Composer composer, int i2, SetCompositeKeyHash setCompositeKeyHash) {
        composer.updateRememberedValue(i);
        composer.apply(i2, setCompositeKeyHash);
    }

    /**
     * Only casts and calls getClass: wrong types throw ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        RolloutAssignment.RolloutAssignmentBuilder rolloutAssignmentBuilder = new RolloutAssignment.RolloutAssignmentBuilder();
        // The reader must sit at an object start; beginObject and the final endObject bracket the
        // whole loop.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "templateVersion":
                    // nextLong throws if the token cannot be read as a long, which aborts the
                    // whole read.
                    rolloutAssignmentBuilder.templateVersion = jsonReader.nextLong();
                    break;
                case "parameterKey":
                    String parameterKey = jsonReader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    rolloutAssignmentBuilder.parameterKey = parameterKey;
                    break;
                case "parameterValue":
                    String parameterValue = jsonReader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    rolloutAssignmentBuilder.parameterValue = parameterValue;
                    break;
                case "rolloutVariant":
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    // Inside the variant object only variantId and rolloutId are kept; the value
                    // under any other key is skipped whole, nested values included.
                    while (jsonReader.hasNext()) {
                        String variantKey = jsonReader.nextName();
                        variantKey.getClass();
                        if (!variantKey.equals("variantId")) {
                            if (!variantKey.equals("rolloutId")) {
                                jsonReader.skipValue();
                            } else {
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            }
                        } else {
                            variantId = jsonReader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                    }
                    jsonReader.endObject();
                    // Missing ids are collected in order. With only variantId absent, the message
                    // reads "Missing required properties: variantId".
                    String concat = rolloutId == null ? " rolloutId" : "";
                    if (variantId == null) {
                        concat = concat.concat(" variantId");
                    }
                    if (concat.isEmpty()) {
                        rolloutAssignmentBuilder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                        break;
                    } else {
                        throw new IllegalStateException("Missing required properties:".concat(concat));
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after the whole object is consumed, so top-level keys absent from the
        // JSON reach it as the builder left them.
        return rolloutAssignmentBuilder.build();
    }
}
