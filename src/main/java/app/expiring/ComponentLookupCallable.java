/*
 * Calls h on the UAirship instance from i() with the stored class, so that lookup can run as a
 * Callable through an executor or future.
 */
package app.expiring;

import com.urbanairship.UAirship;

import java.util.concurrent.Callable;

public final class ComponentLookupCallable implements Callable<Object> {
    public final Class componentClass;

    public ComponentLookupCallable(Class cls) {
        this.componentClass = cls;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UAirship airshipInstance = UAirship.i();
        Class componentClass = this.componentClass;
        return airshipInstance.h(componentClass);
    }
}
