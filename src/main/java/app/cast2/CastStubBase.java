/*
 * Abstract receiving-side base for CastStatusCallbacks, built on BinderStub with a null
 * constructor argument.
 */
package app.cast2;

import app.media.ui.BinderStub;

public abstract class CastStubBase extends BinderStub implements CastStatusCallbacks {
    public static final int TYPE_NONE = 0;

    protected CastStubBase() {
        super(null);
    }
}
