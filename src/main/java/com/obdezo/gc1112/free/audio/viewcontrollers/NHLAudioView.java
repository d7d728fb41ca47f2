/*
 * Callbacks an audio screen implements: receiving a resolved asset, play and pause, reflecting
 * playback state, showing controls or a no-media error, and reacting when a game or feed is
 * chosen.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.audio.AudioAsset;

public interface NHLAudioView {
    void onMediaFrameworkResponseReceived(AudioAsset audioAsset);
    
    void play();
    
    void pause();
    
    void setPlaybackState(PlaybackState playbackState);
    
    void showAudioControls(final Game game, final ContentItem mediaSource);
    
    void showNoMediaAvailableError();
    
    void onGameSelected(final Game game);
    
    void onFeedSelected(final Game game, final ContentItem mediaSource);
}
