/*
 * Holds one row of an audio game list: either a header label, built from text alone, or a game
 * entry carrying a selected flag and a playing flag that callers toggle through the setters.
 */
package com.obdezo.gc1112.free.audio.models;

import com.obdezo.core.model.games.Game;

/**
 * Represents an item in the NHLAudioGameList.
 */
public class NHLAudioListItem {

    private Game game;
    private String headerText;
    private boolean currentlySelected;
    private boolean currentlyPlaying;

    /**
     * A header row leaves game null and both flags false, so callers must not treat it as a game.
     */
    public NHLAudioListItem(String headerText) {
        this.headerText = headerText;
    }

    /**
     * A game row leaves headerText null; the explicit false assignments match the field defaults.
     */
    public NHLAudioListItem(Game game) {
        this.game = game;
        this.currentlyPlaying = false;
        this.currentlySelected = false;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public boolean isCurrentlyPlaying() {
        return currentlyPlaying;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        this.currentlyPlaying = currentlyPlaying;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isCurrentlySelected() {
        return currentlySelected;
    }

    public void setCurrentlySelected(boolean currentlySelected) {
        this.currentlySelected = currentlySelected;
    }
}
