/*
 * Abstract binder stub for ICastService; subclasses implement the service methods.
 */
package app.cast2;

import ipc.StubBase;

public abstract class CastServiceBase extends StubBase implements ICastService {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Passes null to the StubBase constructor.
     */
    protected CastServiceBase() {
        super(null);
    }
}
