/*
 * On each create call, wraps a freshly created set from its SetProvider2 source in a new
 * AdClickEmitter.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider implements Supplier {

    public final Provider setSource;

    public SetProvider(SetProvider2 setSource) {
        this.setSource = setSource;
    }

    @Override
    public final Object create() {
        Set set = ((SetProvider2) setSource).create();
        return new AdClickEmitter(set);
    }
}
