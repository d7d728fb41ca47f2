package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.core.activityresult.ActivityResultReceiver;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;

/**
 * Interface definition for Gamecenter callbacks when a content item is clicked on the device NHL TV EPG
 *
 */
public interface OnFeedSelectedListener {

    /**
     * Called to start playback of a content item from the chosen game, with the EPG type it was
     * picked from.
     */
    void playFeed(Game selectedGame, ContentItem contentItem, EPGType epgType);

    /**
     * Opens the NHL paywall, with the result delivered to the given receiver under requestCode.
     */
    void showNHLPaywall(ActivityResultReceiver context, int requestCode, EPGType epgType);

}
