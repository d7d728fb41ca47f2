/*
 * Track plus a selected flag and the cast facade that subclasses use to send the message for
 * select.
 */
package com.calvetra.chromecast.messages.tracks;

import com.calvetra.chromecast.CastFacade;

import java.util.Objects;

public abstract class SelectableTrack extends Track {

    /**
     * Set once at construction; select only sends a message and leaves this flag as it is.
     */
    private boolean selected;
    protected final CastFacade facade;

    public SelectableTrack(CastFacade facade, Track track, boolean selected) {
        super(track);
        this.facade = facade;
        this.selected = selected;
    }

    public abstract void select();

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "SelectableTrack{" +
                "track=" + super.toString() +
                "selected=" + selected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectableTrack that = (SelectableTrack) o;
        // Equal only for the same concrete class, the same flag and equal Track state, so audio
        // and subtitles entries with the same data differ.
        return selected == that.selected && super.equals(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selected, getLanguage(), getName());
    }
}
