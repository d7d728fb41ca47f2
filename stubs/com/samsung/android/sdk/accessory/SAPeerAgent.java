// Stand-in for the Samsung Accessory SDK (not served by the registry): the agent of an app on an
// accessory. A test makes one for its watch, asks the phone's agent for a connection, sends the
// watch's messages and reads what the phone's agent sent back.
package com.samsung.android.sdk.accessory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SAPeerAgent {
    private final String appName;
    private final String peerId;
    private final List<String> received = new ArrayList<>();
    SASocket socket;
    boolean rejected;

    /** Stand-in only: the watch app's agent. */
    public SAPeerAgent(String appName, String peerId) {
        this.appName = appName;
        this.peerId = peerId;
    }

    public String getAppName() {
        return appName;
    }

    public String getPeerId() {
        return peerId;
    }

    /** Stand-in only: the watch asks the phone's agent for a service connection. */
    public void requestServiceConnection(SAAgent agent) {
        agent.onServiceConnectionRequested(this);
    }

    /** Stand-in only: the watch sends a message on a channel of its connection. */
    public void send(int channelId, String message) {
        socket.onReceive(channelId, message.getBytes(StandardCharsets.UTF_8));
    }

    /** Stand-in only: the messages the phone's agent sent to the watch, oldest first. */
    public List<String> getReceived() {
        return received;
    }

    /** Stand-in only: whether the phone's agent refused the watch's connection. */
    public boolean isRejected() {
        return rejected;
    }

    /** Stand-in only: whether the watch holds an open connection. */
    public boolean isConnected() {
        return socket != null;
    }

    void receive(byte[] data) {
        received.add(new String(data, StandardCharsets.UTF_8));
    }
}
