package com.dranotix.tickets.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;

import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

public class TmxLoginNotifier {

    private final static String TAG = "TmxLoginNotifier";

    public static final TmxLoginNotifier instance = new TmxLoginNotifier();

    /**
     * Entries are weak references, so a listener that is garbage-collected without unregistering
     * stays in the list and yields null from get().
     */
    public final CopyOnWriteArrayList<WeakReference<PresenceLoginListener>> listeners;

    public TmxLoginNotifier() {
        listeners = new CopyOnWriteArrayList<>();
    }

    public static TmxLoginNotifier getInstance() {
        return instance;
    }

    /** Does notifying of registered listeners, about provided method calling.
     * @param method type of {@link PresenceLoginListener.Method}
     * @param args list of parameters, specific for callback method.
     *  Mismatching of params sequence or their number is logged as an error.
     */
    public void notifyLoginListeners(final PresenceLoginListener.Method method, final Object... args) {

        // Check for nothing to do - no listeners registered
        if (listeners.isEmpty()) return;

        // The runnable reads the live list at run time, so listeners added or removed after this
        // call but before the main thread runs it are what get notified.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The list is copy-on-write, so iterating here never throws even if registration
                // changes during the loop.
                try {
                    // Notify listeners
                    for (WeakReference<PresenceLoginListener> listener : listeners) {
                        // listener.get() may be null for a collected listener; the dispatcher
                        // receives that null as is.
                        PresenceLoginCallbackDispatcher dispatcher = new PresenceLoginCallbackDispatcher(
                                listener.get(),
                                method,
                                args);
                        dispatcher.run();
                    }

                    // Logging of successful case
                    Log.d(TAG, listeners.size() + " login listeners notified about " + method + " event.");

                } catch (IndexOutOfBoundsException | ClassCastException ignored) {
                    // Catching these two exceptions stops the whole loop, so listeners after the
                    // one whose arguments failed are not notified for this event.
                    Log.e(TAG, "Unable to notify login listeners about "
                            + method + " event. Method arguments are invalid or absent.");
                }

            }
        };

        // any callbacks MUST be invoked on main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // means no callback will be invoked at the same time as others.
        handler.post(runnable);
    }

    /**
     * Tells the listeners that signing in to the backend failed, with the server's status code and
     * answer as the message (empty without an answer).
     */
    public void notifyLoginFailed(Context context, TMLoginApi.BackendName backendName, NetworkResponse response) {
        String message = response == null ? ""
                : response.statusCode + (response.data == null ? "" : " " + new String(response.data, StandardCharsets.UTF_8));
        notifyLoginListeners(PresenceLoginListener.Method.LOGIN_FAILED, backendName, message);
    }

    /**
     * Adds {@link PresenceLoginListener} instance to manage broadcast notification in app
     *
     * @param listener object to inform about new session initiation
     */
    public void registerLoginListener(PresenceLoginListener listener) {
        Log.d(TAG, "registerLoginListener() called with: listener = [" + listener + "]");
        CommonUtils.registerListenerWeakReference(listeners, listener);
    }

    /**
     * Remove all {@link PresenceLoginListener} instances to stop broadcasting notification in app
     */

    public void unregisterAllLoginListeners() {
        Log.d(TAG, "unregisterAllLoginListeners() called");

        listeners.clear();
    }

    /**
     * Removed one {@link PresenceLoginListener} instance to stop broadcasting notification in app
     *
     * @param listener object to inform about new session initiation
     */
    public void unregisterLoginListener(PresenceLoginListener listener) {
        Log.d(TAG, "unregisterLoginListener() called with: listener = [" + listener + "]");
        CommonUtils.unregisterListenerWeakReference(listeners, listener);
    }

}
