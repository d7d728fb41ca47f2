// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient;
    private final CastDevice castDevice;
    private final List<Cast.Listener> castListeners = new ArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new HashMap<>();

    public CastSession(RemoteMediaClient remoteMediaClient) {
        this(remoteMediaClient, null);
    }

    /** Stand-in only: a session with the device a test makes available. */
    public CastSession(RemoteMediaClient remoteMediaClient, CastDevice castDevice) {
        this.remoteMediaClient = remoteMediaClient;
        this.castDevice = castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public void addCastListener(Cast.Listener listener) {
        if (listener != null) {
            castListeners.add(listener);
        }
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) {
        messageCallbacks.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) {
        messageCallbacks.remove(namespace);
    }

    /** The message goes nowhere (there is no receiver); the send itself succeeds. */
    public PendingResult<Status> sendMessage(String namespace, String message) {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to a device");
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
