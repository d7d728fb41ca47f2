// Stand-in for the Samsung Accessory SDK (not served by the registry): a service connection
// between the phone's agent and a watch's agent; what is sent reaches the watch's agent at once.
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {
    public static final int CONNECTION_LOST_PEER_DISCONNECTED = 0x201;

    private SAPeerAgent peer;

    protected SASocket(String name) {
    }

    void connect(SAPeerAgent peerAgent) {
        peer = peerAgent;
        peerAgent.socket = this;
    }

    public void send(int channelId, byte[] data) throws IOException {
        if (peer == null) {
            throw new IOException("not connected");
        }
        peer.receive(data);
    }

    public void close() {
        if (peer != null) {
            peer.socket = null;
            peer = null;
        }
    }

    protected abstract void onServiceConnectionLost(int reason);

    public abstract void onReceive(int channelId, byte[] data);

    public abstract void onError(int channelId, String errorMessage, int errorCode);
}
