/*
 * Forwards ad errors to a set of listeners by wrapping each error in one AdErrorEvent and passing
 * it to the inherited per-listener dispatch.
 */
package app.ads2;

import adevents.AdErrorEvent;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;

public final class AdErrorForwarder extends ListenerDispatcher implements AdErrorListener {

    public AdErrorForwarder(Set set) {
        super(set);
    }

    @Override
    public final void onAdError(zze error) {
        forEachListener(new AdErrorEvent(error));
    }
}
