/*
 * Callback stub registered under the signal SDK callback descriptor, holding the ResultHolder it
 * was given.
 */
package app.crypto;

import app.results.ResultHolder;

public final class SignalCallbackStub extends CallbackStubBase {
    public final ResultHolder callback;

    public SignalCallbackStub(ResultHolder resultHolder) {
        super("com.google.android.gms.ads.signalsdk.ISignalSdkCallback");
        this.callback = resultHolder;
    }
}
