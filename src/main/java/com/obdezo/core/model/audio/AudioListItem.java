package com.obdezo.core.model.audio;

import com.obdezo.core.model.games.Game;

/**
 * Wrapper class for a Game model with UI/playback state for the audio views
 */

public class AudioListItem {

    private boolean currentlyPlaying;
    private boolean currentlySelected;
    private Game game;                      // the core model object

    public AudioListItem(final Game game) {
        this.game = game;
        currentlyPlaying = false;
        currentlySelected = false;
    }

    /**
     * Equality compares the game and the selected and playing flags, matching the fields used by
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioListItem)) return false;

        final AudioListItem that = (AudioListItem) o;
        return currentlySelected == that.currentlySelected && currentlyPlaying == that.currentlyPlaying
                && (game != null ? game.equals(that.game) : that.game == null);
    }

    public Game getGame() {
        return game;
    }

    @Override
    public int hashCode() {
        // Throws if game is null. The hash mixes in both flags, so changing a flag while the item
        // sits in a hash-based collection moves its bucket.
        int result = game.hashCode();
        result = 31 * result + (currentlySelected ? 1 : 0);
        result = 31 * result + (currentlyPlaying ? 1 : 0);
        return result;
    }

    public boolean isCurrentlyPlaying() {
        return currentlyPlaying;
    }

    public boolean isCurrentlySelected() {
        return currentlySelected;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        this.currentlyPlaying = currentlyPlaying;
    }

    public void setCurrentlySelected(boolean currentlySelected) {
        this.currentlySelected = currentlySelected;
    }

    public void setGame(Game game) {
        this.game = game;
    }
}
