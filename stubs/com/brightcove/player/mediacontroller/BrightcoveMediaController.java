// Stand-in for the video player SDK's media controller (com.brightcove.player, not served): puts
// the given controls layout over the player view.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BrightcoveMediaController {
    public BrightcoveMediaController(ViewGroup videoView, int layoutId) {
        LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, true);
    }
}
