package com.obdezo.gc1112.free.wch.presenters;

import com.obdezo.core.model.games.Game;

/**
 * Presenter for the wch schedule.
 */
public class WchSchedulePresenter {
    public interface GameSelectionListener {
        /**
         * Called with the picked game and the tab tag it came from; the game may be null.
         */
        void onGameSelected(Game game, String tag);
    }
}
