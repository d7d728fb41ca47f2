/*
 * Abstract binder base that implements CastService, gives BinderStub a null descriptor and exposes
 * a flags constant fixed at 0.
 */
package app.cast2;

import app.media.ui.BinderStub;

public abstract class CastServiceStub extends BinderStub implements CastService {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected CastServiceStub() {
        super(null);
    }
}
