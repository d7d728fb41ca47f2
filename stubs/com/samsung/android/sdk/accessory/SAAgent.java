// Stand-in for the Samsung Accessory SDK (not served by the registry): the phone-side agent
// service. Finding peers reports the watches a test attached (SA.attachDevice), none otherwise;
// a connection, requested by either side, makes the agent's socket class and joins it to the
// watch's agent.
package com.samsung.android.sdk.accessory;

import android.app.Service;
import android.content.Intent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Peers come only from SA.attachDevice. A connection that is requested or accepted makes the
 * socket and calls onServiceConnectionResponse at once, on the calling thread. The SDK instead
 * finds watches through the accessory framework and answers through its callbacks later. The name
 * argument is ignored.
 */
public abstract class SAAgent extends Service {
    public static final int PEER_AGENT_FOUND = 0;
    public static final int CONNECTION_SUCCESS = 0;
    public static final int PEER_AGENT_AVAILABLE = 0x1;
    public static final int PEER_AGENT_UNAVAILABLE = 0x2;
    public static final int CONNECTION_FAILURE_PEERAGENT_NO_RESPONSE = 0x406;
    public static final int FINDPEER_DEVICE_NOT_CONNECTED = 0x701;
    public static final int FINDPEER_SERVICE_NOT_FOUND = 0x702;

    private final Class<? extends SASocket> socketClass;

    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
        this.socketClass = socketClass;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    protected void findPeerAgents() {
        if (SA.attachedPeers.isEmpty()) {
            onFindPeerAgentResponse(null, FINDPEER_DEVICE_NOT_CONNECTED);
            return;
        }
        for (SAPeerAgent peer : new ArrayList<>(SA.attachedPeers)) {
            onFindPeerAgentResponse(peer, PEER_AGENT_FOUND);
        }
    }

    protected void requestServiceConnection(SAPeerAgent peerAgent) {
        connect(peerAgent);
    }

    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
        connect(peerAgent);
    }

    protected void rejectServiceConnectionRequest(SAPeerAgent peerAgent) {
        peerAgent.rejected = true;
    }

    private void connect(SAPeerAgent peerAgent) {
        SASocket socket;
        try {
            // The socket class may be an inner class of the agent: its constructor takes the agent.
            if (socketClass.getEnclosingClass() != null
                    && !java.lang.reflect.Modifier.isStatic(socketClass.getModifiers())) {
                Constructor<? extends SASocket> c = socketClass.getDeclaredConstructor(socketClass.getEnclosingClass());
                c.setAccessible(true);
                socket = c.newInstance(this);
            } else {
                Constructor<? extends SASocket> c = socketClass.getDeclaredConstructor();
                c.setAccessible(true);
                socket = c.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            onError(peerAgent, e.toString(), 0x800);
            return;
        }
        socket.connect(peerAgent);
        onServiceConnectionResponse(peerAgent, socket, CONNECTION_SUCCESS);
    }

    protected void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result) {
    }

    protected void onPeerAgentUpdated(SAPeerAgent peerAgent, int result) {
    }

    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
    }

    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
        acceptServiceConnectionRequest(peerAgent);
    }

    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {
    }
}
