package unnamed;

import io.reactivex.Observable;

/**
 * What the playlist asks of the player screen: go to the next or previous page, or reload.
 */
public interface PlaylistEvents {

    Observable<Object> nextEvents();

    Observable<Object> previousEvents();

    Observable<Object> refreshEvents();
}
