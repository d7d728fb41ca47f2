// Stand-in for the video player SDK's event names (com.brightcove.player, not served): the ones
// the app reads.
package com.brightcove.player.event;

public final class EventType {
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String STOP = "stop";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String SOURCE_NOT_PLAYABLE = "sourceNotPlayable";

    private EventType() {
    }
}
