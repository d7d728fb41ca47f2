/*
 * Turns error and retry events into signals requests. Both callbacks call requestSignals and
 * differ only in the retry flag passed on to SignalsCallback. A request is sent only when the
 * signals flag is on, the settings are not restricted, and the count shared by all instances under
 * LOCK is below the configured limit.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;

import config.ClientConfig;

import java.util.Collections;

import settings.SettingsStore;
import settings.SettingsStoreImpl;

public final class SignalsCollector implements ErrorEventListener, RetryEventListener {

    public static final Object LOCK = new Object();
    public static int activeCount = 0;

    public final SignalsRequester signalsDelegate;
    public final SettingsStore settings;

    public SignalsCollector(SignalsRequester delegate, SettingsStoreImpl settings) {
        this.signalsDelegate = delegate;
        this.settings = settings;
    }

    @Override
    public final void onSignalsEvent(zze event) {
        requestSignals(false);
    }

    @Override
    public final void onSignalsRetry() {
        requestSignals(true);
    }

    public final void requestSignals(boolean retry) {
        if (((Boolean) ClientConfig.INSTANCE.flags.get(AdConfigKeys.SIGNALS_ENABLED)).booleanValue() &&
                !settings.isRestricted()) {
            synchronized (LOCK) {
                // With a limit of 3 and three requests already counted, the call returns without
                // sending.
                if (activeCount >= ((Integer) ClientConfig.INSTANCE.flags.get(AdConfigKeys.SIGNALS_LIMIT)).intValue()) return;
            }

            SignalsRequester delegate = signalsDelegate;
            SignalsHub hub = delegate.hub;
            hub.settings.ensureLoaded();

            TaskType type = TaskType.SIGNALS;
            Bundle args = new Bundle();
            // The task carries an empty Bundle serialized by the hub, with default options and an
            // empty list.
            SerializedRequest json = hub.serializer.serialize(args);
            TaskOptions valueType = TaskScheduler.DEFAULT_OPTIONS;
            TaskScheduler instance = hub.taskScheduler;
            ScheduledTask request = new ScheduledTask(instance, type, null, valueType, Collections.emptyList(), json);

            FutureUtils.addCallback(request.start(), new SignalsCallback(delegate, retry), ThreadPools.callbacks);

            synchronized (LOCK) {
                // The count is raised only after the task has started and its callback has been
                // attached.
                activeCount++;
            }
        }

    }
}
