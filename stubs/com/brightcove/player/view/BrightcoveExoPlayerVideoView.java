// Stand-in for the video player SDK's player view (com.brightcove.player, not served): an empty
// frame that keeps the videos it is given and tells its listeners, through its event emitter, that
// a video was set ("didSetVideo"), played ("play") or sought ("seekTo"); nothing is decoded.
package com.brightcove.player.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayback;

public class BrightcoveExoPlayerVideoView extends FrameLayout implements Component {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final MediaPlayback playback;
    private final BrightcoveClosedCaptioningController closedCaptioningController =
            new BrightcoveClosedCaptioningController();
    private BrightcoveMediaController mediaController;
    private Video currentVideo;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
        playback = new MediaPlayback(context);
    }

    public void finishInitialization() {
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public MediaPlayback getPlayback() {
        return playback;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void add(Video video) {
        currentVideo = video;
        Event event = new Event("didSetVideo");
        event.properties.put("video", video);
        eventEmitter.respond(event);
    }

    public void start() {
        eventEmitter.emit("play");
    }

    public void seekTo(long position) {
        playback.setCurrentPosition(position);
        eventEmitter.emit("seekTo");
    }
}
