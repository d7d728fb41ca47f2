package com.obdezo.gc1112.free.appstart.model.helpers;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

/**
 * Collects state transition messages and dumps them to Crashlytics.
 */
public class StateTransitionLogger {
    /**
     * The tag.
     */
    public static final String TAG = StateTransitionLogger.class.getSimpleName();
    /**
     * The message log.
     */
    ArrayList<String> log;

    /**
     * Default constructor for StateTransitionLogger.
     */
    public StateTransitionLogger() {
        log = new ArrayList<String>();
    }

    /**
     * addLog adds a message to the log.
     *
     * @param logMessage is the message being added to the log.
     */
    public void addLog(final String logMessage) {
        // Adds share the lock with the dump so they never interleave with its iteration and clear.
        synchronized (this) {
            log.add(logMessage);
        }
    }

    /**
     * Writes every logged message to Crashlytics and clears the log.
     */
    public void dumpLogToCrashlytics() {
        // Holding the lock for the whole dump keeps addLog from changing the list while it is
        // being iterated, which would otherwise throw ConcurrentModificationException, and it
        // makes sure no message added mid-dump is lost by the clear.
        synchronized (this) {
            for (String logItem : log) {
                Crashlytics.log(Log.INFO, TAG, logItem);
            }
            log.clear();
        }
    }
}
