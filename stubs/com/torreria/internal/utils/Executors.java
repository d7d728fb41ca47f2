// Stand-in for the venue-map SDK (not served by the registry): the SDK's two executors: one for network calls
// (a background thread pool) and one that runs on the main thread.
package com.torreria.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Executors {
    private static Executors instance;

    private final Executor networkIO = java.util.concurrent.Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static synchronized Executors getInstance() {
        if (instance == null) {
            instance = new Executors();
        }
        return instance;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
