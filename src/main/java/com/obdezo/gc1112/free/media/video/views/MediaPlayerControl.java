/*
 * Extends ExoPlayer's PlayerControl, which is given the ExoPlayer, with closed-caption calls
 * passed straight to the separate MediaPlayer supplied at construction; playback control itself
 * stays with the superclass.
 */
package com.obdezo.gc1112.free.media.video.views;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;
import com.obdezo.gc1112.free.media.MediaPlayer;

public class MediaPlayerControl extends PlayerControl {

    private MediaPlayer player;

    public MediaPlayerControl(MediaPlayer player, ExoPlayer exoPlayer ) {
        super(exoPlayer);
        this.player = player;
    }

    public void toggleClosedCaption() {
        player.toggleClosedCaption();
    }

    public boolean isClosedCaptionEnabled() {return player.isClosedCaptionEnabled();}

    public boolean canShowCaption() {
        return player.canShowCaption();
    }
}
