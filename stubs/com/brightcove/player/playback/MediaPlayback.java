// Stand-in for the video player SDK's playback (com.brightcove.player, not served): a media3
// player made on first use stands for the SDK's own; the playhead is kept here.
package com.brightcove.player.playback;

import android.content.Context;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public class MediaPlayback {
    private final Context context;
    private ExoPlayer player;
    long currentPosition;

    public MediaPlayback(Context context) {
        this.context = context;
    }

    public Player getPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
        }
        return player;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long position) {
        currentPosition = position;
    }

    public void clear() {
        currentPosition = 0;
    }

    public void destroyPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
