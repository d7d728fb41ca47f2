/*
 * Concrete BinderProxy that takes its interface descriptor from the caller instead of fixing one.
 */
package app.ads2;

import android.os.IBinder;

public final class NamedBinderProxy extends BinderProxy {

    public NamedBinderProxy(IBinder binder, String binderName) {
        super(binder, binderName);
    }
}
