/*
 * Builds one list item holding a game's live roster. The factory passes the game key, box score,
 * map of people and a roster listener into each item, and bind forwards the last three to the
 * roster view. Identity is the game key alone, and content is never reported as the same.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import java.util.Map;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class LiveGameRosterWrapper extends BindableItem<LiveGameRosterWrapper.Binding> {

    public static class LiveGameRosterWrapperFactory {

        @Inject
        LiveGameRosterWrapperFactory() {
        }

        public LiveGameRosterWrapper create(GamePk gamePk, BoxScore boxScore,
                                            Map<String, Person> people,
                                            GameRosterView.RosterListener rosterListener) {
            return new LiveGameRosterWrapper(gamePk, boxScore, people, rosterListener);
        }
    }

    private final GamePk gamePk;
    private final BoxScore boxScore;
    private final Map<String, Person> people;
    private final GameRosterView.RosterListener listener;

    /**
     * Package-private, so callers outside this package create items through the factory.
     */
    LiveGameRosterWrapper(GamePk gamePk, BoxScore boxScore, Map<String,
            Person> people, GameRosterView.RosterListener listener) {
        super(Layouts.liveGameRoster);
        this.gamePk = gamePk;
        this.boxScore = boxScore;
        this.people = people;
        this.listener = listener;
    }


    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // Always false, so two items for the same game always report changed content, whatever
        // their box scores hold.
        return false;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Assumes other is a LiveGameRosterWrapper, or the cast throws ClassCastException.
        final LiveGameRosterWrapper liveGameRosterWrapper = (LiveGameRosterWrapper) other;
        return this.gamePk.equals(liveGameRosterWrapper.gamePk);
    }

    @Override
    public void bind(Binding binding) {
        // The game key is not passed on; it serves only as the item's identity.
        binding.gameRosterView.bindBoxScore(boxScore, people, listener);
    }

    public static class Binding extends BaseBinding {
        public Binding(View itemView) {
            super(itemView);
        }

        @BindView(R.id.roster_view)
        GameRosterView gameRosterView;
    }
}
