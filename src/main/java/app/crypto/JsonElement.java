/*
 * Base JSON value whose typed accessors throw unless a subclass overrides them; toString
 * serializes the element through a lenient JsonTextWriter.
 */
package app.crypto;

import java.io.IOException;
import java.io.StringWriter;

public class JsonElement {
    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Any element that is not a BooleanFlag fails, with its JSON text in the message.
     */
    public final BooleanFlag getAsJsonObject() {
        if (this instanceof BooleanFlag) {
            return (BooleanFlag) this;
        }
        toString();
        throw new IllegalStateException("Not a JSON Object: ".concat(toString()));
    }

    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonTextWriter jsonWriter = new JsonTextWriter(stringWriter);
            jsonWriter.lenient = true;
            GameState.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
