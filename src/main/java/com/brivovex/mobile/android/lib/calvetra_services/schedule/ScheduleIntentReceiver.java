/*
 * Dispatches a broadcast to a worker chosen by an integer code read from the intent's data URI.
 * onReceive first parses the code with parseExtraCode, then asks ScheduleFactory for the matching
 * ScheduleWorker through getHandler, and hands the whole intent to that worker's doWork.
 * parseExtraCode is static and touches nothing but the logger, so other code can call it on any
 * intent.
 */
package com.brivovex.mobile.android.lib.calvetra_services.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.Logger;

public class ScheduleIntentReceiver extends BroadcastReceiver {
    /**
     * Returns 0 when the intent or its data is null, or when the extra_code query parameter is
     * absent or not an integer; for example, data ending in ?extra_code=7 gives 7.
     */
    public static int parseExtraCode(final Intent intent) {
        int extraCode = 0;

        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                try {
                    final String extra_code = data.getQueryParameter("extra_code");
                    // A missing parameter yields null, which parseInt rejects with
                    // NumberFormatException; that exception, like any other thrown here (including
                    // getQueryParameter on an opaque URI), is logged and leaves extraCode at 0.
                    extraCode = Integer.parseInt(extra_code);
                } catch (final Exception e) {
                    Logger.warning(e, "no intent extra");
                }
            }
        }

        return extraCode;
    }

    /**
     * Public and non-static, so a subclass can override which worker a code maps to; here the
     * lookup is left wholly to ScheduleFactory.
     */
    public ScheduleWorker getHandler(final int extraCode) {
        return ScheduleFactory.getScheduleWorker(extraCode);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent != null) {
            intent.toString();
        }
        
        // Parsing catches its own failures, so even an intent without usable data reaches the
        // factory with code 0.
        final int extraCode = parseExtraCode(intent);
        final ScheduleWorker handler = getHandler(extraCode);
        handler.doWork(intent);
    }
}
