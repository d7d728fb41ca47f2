/*
 * Assembles the bridge JavaScript on whichever thread runs it and passes the text to the callback.
 * The _UAirship object is declared first so that each builder script, which assigns a function on
 * it, has an object to extend; the raw native bridge resource comes last.
 */
package app.webbridge;

import android.content.Context;

import threading.ScriptCallback;

import com.urbanairship.UALog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class BridgeLoader implements Runnable {
    public final ScriptCallback callback;
    public final NativeBridge builder;
    public final Context context;

    public BridgeLoader(ScriptCallback scriptCallback, NativeBridge nativeBridge, Context context) {
        this.callback = scriptCallback;
        this.builder = nativeBridge;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        StringBuilder sb = new StringBuilder();
        sb.append("var _UAirship = {};");
        Iterator it = ((ArrayList) this.builder.scripts).iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
        }
        // If reading the resource fails, the callback gets an empty string rather than the partial
        // script, because str is only set after the append succeeds.
        String str = "";
        try {
            sb.append(NativeBridge.readNativeBridge(context));
            str = sb.toString();
        } catch (IOException unused) {
            UALog.e("Failed to read native bridge.");
        }
        this.callback.deliver(str);
    }
}
