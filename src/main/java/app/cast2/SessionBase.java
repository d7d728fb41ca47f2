/*
 * Abstract stub base implementing RemoteSessionService; subclasses supply every interface method.
 */
package app.cast2;

import binder.BinderStubBase;

public abstract class SessionBase extends BinderStubBase implements RemoteSessionService {
    public static final int NO_FLAGS = 0;

    protected SessionBase() {
        super(null);
    }
}
