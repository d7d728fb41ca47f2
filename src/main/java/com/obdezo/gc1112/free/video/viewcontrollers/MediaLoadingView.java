package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.video.VideoAssetBundle;

/**
 * Screen contract driven by media loading: update text, error or blackout display, paywall, and
 * playback.
 */
public interface MediaLoadingView {
    /**
     * Display an update message.
     *
     * @param message The message to display
     */
    void displayUpdateMessage(String message);

    /**
     * Open error fragment
     *
     * @param errorMessage     The error message to be displayed
     * @param blackoutOverride The blackout map override level to display
     * @param broadcasters     The broadcasters that received the blackout, if present
     * @param callLetter       the callLetter of the team whose game is being watched
     */
    void openErrorFragment(String errorMessage, String blackoutOverride, String broadcasters, String callLetter, MediaFeedType mediaType);

    /**
     * Open paywall screen.
     */
    void openPaywall();

    /**
     * Open video playback screen.
     */
    void openVideoPlayback(VideoAssetBundle videoAssetBundle);

    /**
     * Overload of openPaywall that also takes a UI context from PaywallUIConfig.
     */
    void openPaywall(PaywallUIConfig.UIContext uiContext);
}
