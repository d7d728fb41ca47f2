/*
 * Watches accessory attach and detach broadcasts through a BroadcastReceiver registered at runtime
 * and held in mAccessoryAttachReceiver. startListeningForAccessory creates and registers the
 * receiver. stopListeningForAccessory unregisters whatever receiver the field holds, so a start
 * must come before a stop. The receiver itself only logs what it gets.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Class to help watch detection
 */
public class SportWatchHelper
{
    public static final String TAG = SportWatchHelper.class.getSimpleName();

    private final Context mContext;

    /**
     * Holds the most recent receiver created by startListeningForAccessory. It is null until the
     * first start.
     */
    private BroadcastReceiver mAccessoryAttachReceiver;

    public SportWatchHelper(Context context)
    {
        mContext = context;
    }

    private void startListeningForAccessory() {
        // Each call builds a new receiver and overwrites the field, so only the latest one can
        // later be unregistered.
        mAccessoryAttachReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A broadcast without an action throws from onReceive instead of being logged.
                if (action == null) {
                    throw new NullPointerException("mAccessoryAttachReceiver intent did not include action");
                }

                Log.d(TAG, "mAccessoryAttachReceiver onReceive() action "+action);

                // Any action other than the two in the filter gets a warning. The two expected
                // actions get no handling beyond the logs.
                if (!"android.accessory.device.action.ATTACHED".equals(action)
                        && !"android.accessory.device.action.DETACHED".equals(action)) {
                    Log.w(TAG, "mAccessoryAttachReceiver onReceive() unknown action " + action);
                }

                Log.w(TAG, "mAccessoryAttachReceiver onReceive() OUT");
            }
        };

        // Listen for accessory attach and detach broadcasts
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.accessory.device.action.ATTACHED");
        filter.addAction("android.accessory.device.action.DETACHED");

        Log.d(TAG, "startListeningForAccessory");

        // Registration errors are caught and printed, so this method does not throw from
        // registerReceiver, and the field stays set even if registration failed.
        try {
            mContext.registerReceiver(mAccessoryAttachReceiver, filter);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void stopListeningForAccessory() {
        Log.d(TAG, "stopListeningForAccessoryAttach");

        try {
            // If the receiver is null, was never registered or was already unregistered, the
            // resulting IllegalArgumentException or NullPointerException is caught and printed.
            // That makes repeated stops, or a stop without a start, non-fatal.
            mContext.unregisterReceiver(mAccessoryAttachReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
