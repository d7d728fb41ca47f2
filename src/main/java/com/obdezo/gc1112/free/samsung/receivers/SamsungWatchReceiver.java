/*
 * Handles broadcasts for Samsung watch updates. On a boot-completed broadcast it schedules the
 * periodic update alarm, but only on Samsung devices. Any other broadcast, or a null intent,
 * starts the update service directly.
 */
package com.obdezo.gc1112.free.samsung.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService;

import javax.inject.Inject;

/**
 * {@link BroadcastReceiver} that is triggered for scheduling update service of the Samsung Watches.
 */
public class SamsungWatchReceiver extends BroadcastReceiver {

    private static final String TAG = SamsungWatchReceiver.class.getSimpleName();

    @Inject
    NHLSamsungHelper nhlSamsungHelper;

    @Inject
    NHLSamsungWatchHelper nhlSamsungWatchHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The helper fields stay null until this injection runs, so it must come before either of
        // them is read below.
        DaggerInjector.getInstance().getComponent().inject(this);

        // The test is negated, so a null intent or any action other than boot completed takes this
        // branch and starts the service immediately.
        if (intent == null || !Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.
                    startService(new Intent(context, SamsungWatchUpdateService.class));

            LogHelper.d(TAG, "Called " +
                    "context.startService from AlarmReceiver.onReceive");
        } else if (nhlSamsungHelper.isSamsungDevice()) {
            nhlSamsungWatchHelper.startUpdateAlarm();
            LogHelper.d(TAG, "Alarm started for watch updates");
        } else {
            LogHelper.d(TAG, "Not a samsung device. Will not start alarm");
        }
    }

}
