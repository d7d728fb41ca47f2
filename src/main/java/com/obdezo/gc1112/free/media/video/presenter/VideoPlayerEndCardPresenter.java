package com.obdezo.gc1112.free.media.video.presenter;

import android.os.Handler;
import android.os.Looper;

/**
 * Drives the end card shown after a video: its watch-next countdown, and what the player does once
 * the card is hidden (the action the user chose on the card).
 */
public class VideoPlayerEndCardPresenter {

    public enum PendingActionType {
        PLAY_AGAIN,
        PLAY_NEXT
    }

    /**
     * The player that shows the card: it hides the card, or closes the player.
     */
    public interface Listener {
        void hideEndCard(boolean animate);

        void onClose();
    }

    public final Listener listener;

    /**
     * What the player runs once the card is hidden; null when the card was closed.
     */
    public PendingActionType pendingAction;

    private final Handler countdownHandler = new Handler(Looper.getMainLooper());

    public VideoPlayerEndCardPresenter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stops the watch-next countdown: the ticks still queued are dropped.
     */
    public void stopCountdown() {
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
