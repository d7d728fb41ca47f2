/*
 * Adds a pending decoded signal to a signal builder, or otherwise schedules signal tasks for
 * dispatch. When the request is enabled, applySignals consumes pendingSignal once: a non-empty
 * value is decoded into the builder, the message's signal is cleared and its flag is copied over.
 * Otherwise it collects tasks and passes them to dispatchSignals.
 */
package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import app.signals.Signals;

public final class AdSignalCollector extends SignalCollectorBase {
    public static final int NO_ID = 0;
    /**
     * Set elsewhere; applySignals clears it after one enabled request, whether or not its value
     * was used.
     */
    public Signals.Signal pendingSignal;

    @Override
    public final SignalBuilder buildSignals(Context context, View view, Activity activity) {
        return null;
    }

    @Override
    public final SignalBuilder buildViewSignals(Context context, View view, Activity activity) {
        return null;
    }

    @Override
    public final ArrayList collectSignals(SignalRequest signalRequest, Context context, SignalBuilder signalBuilder, SignalSink sink) {
        ArrayList arrayList = new ArrayList();
        if (signalRequest.payload == null) {
            // A request with no payload yields an empty list rather than null.
            return arrayList;
        }
        int length = signalRequest.getLength();
        // Exactly one task per request, sized by the request's length.
        arrayList.add(new SignalTask(signalRequest, "", "", signalBuilder, length, 24));
        return arrayList;
    }

    @Override
    public final void applySignals(SignalRequest signalRequest, Context context, SignalBuilder signalBuilder, SignalSink sink) {
        if (signalRequest.enabled) {
            Signals.Signal signal = this.pendingSignal;
            if (signal != null) {
                String str = signal.value;
                if (!TextUtils.isEmpty(str)) {
                    signalBuilder.setDecodedValue(SignalDecoder.decode(str));
                    if (signalBuilder.isBuilt) {
                        // The builder's message must leave the built state before it is changed;
                        // ensureMutable swaps in a fresh copy, and the flag is reset by hand
                        // because ensureMutable leaves it set.
                        signalBuilder.ensureMutable();
                        signalBuilder.isBuilt = false;
                    }
                    SignalMessage.clearSignal((SignalMessage) signalBuilder.instance);
                    boolean flag = this.pendingSignal.flag;
                    if (signalBuilder.isBuilt) {
                        signalBuilder.ensureMutable();
                        signalBuilder.isBuilt = false;
                    }
                    SignalMessage.setSignalFlag((SignalMessage) signalBuilder.instance, flag);
                }
                this.pendingSignal = null;
            }
            return;
        }
        SignalCollectorBase.dispatchSignals(collectSignals(signalRequest, context, signalBuilder, sink));
    }

    public AdSignalCollector(Context context) {
        super(context);
    }
}
