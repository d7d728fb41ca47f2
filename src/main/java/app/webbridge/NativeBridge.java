/*
 * Holds the list of _UAirship function scripts built by its Builder, and reads the bundled native
 * bridge script from a raw resource. BridgeLoader joins the two into one script.
 */
package app.webbridge;

import android.content.Context;

import app.util3.JsonConvertible;

import com.obdezo.gc1112.free.R;
import com.urbanairship.UALog;
import com.urbanairship.json.JsonValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import runtime.ToStringFormatter;

public final class NativeBridge {
    public final ArrayList scripts;

    public NativeBridge(Builder builder) {
        // Because the builder's list is copied, scripts added to the builder afterwards do not
        // change this bridge.
        this.scripts = new ArrayList(builder.scripts);
    }

    public static String readNativeBridge(Context context) throws IOException {
        InputStream openRawResource = context.getResources().openRawResource(R.raw.ua_native_bridge);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Reads the resource in 1024-byte chunks until read returns -1, then decodes the bytes
            // with the platform default charset through ByteArrayOutputStream.toString().
            byte[] buffer = new byte[1024];
            while (true) {
                int read = openRawResource.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toString();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            try {
                openRawResource.close();
                byteArrayOutputStream.close();
            } catch (Exception e) {
                // Close failures are only logged, so they neither replace the returned text nor
                // hide an exception thrown by the read loop.
                UALog.d(e, "Failed to close streams");
            }
        }
    }

    public static final class Builder {
        public final ArrayList scripts = new ArrayList();

        public final void addScript(String name, JsonConvertible jsonConvertible) {
            JsonValue jsonValue;
            ArrayList list = this.scripts;
            if (jsonConvertible == null) {
                jsonValue = JsonValue.c;
            } else {
                jsonValue = jsonConvertible.toJsonValue();
            }
            Locale locale = Locale.ROOT;
            // Each entry defines a function that returns the value's JSON text. For example, name
            // x with value {"a":1} gives _UAirship.x = function(){return {"a":1};};
            list.add(ToStringFormatter.concat("_UAirship.", name, " = function(){return ", jsonValue.toString(), ";};"));
        }

        public final void addStringScript(String name, String value) {
            addScript(name, JsonValue.B(value));
        }
    }
}
