/*
 * Holds home and away box scores plus club colors, and pushes them into a players-on-ice view on
 * bind. Instances come from an injectable factory that has no dependencies of its own and simply
 * forwards its three arguments.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.TeamBoxScore;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.PlayersOnIceView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PlayersOnIceWrapper extends BindableItem<PlayersOnIceWrapper.Binding> {

    private final TeamBoxScore homeBoxScore;
    private final TeamBoxScore awayBoxScore;
    private final ClubColors colors;

    private PlayersOnIceWrapper(final TeamBoxScore homeBoxScore,
                                final TeamBoxScore awayBoxScore,
                                final ClubColors colors) {

        super(Layouts.playersOnIce);
        this.homeBoxScore = homeBoxScore;
        this.awayBoxScore = awayBoxScore;
        this.colors = colors;

    }

    @Override
    public void bind(final Binding binding) {
        // The three values are passed exactly as they were given to the factory, including nulls.
        binding.playersOnIceView.setScores(homeBoxScore, awayBoxScore, colors);
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends  BaseBinding > other) {
        // Content never matches, so in any comparison this item counts as changed and the scores
        // are set on the view again.
        return false;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends  BaseBinding > other) {
        // Returns true for any other item, with no cast or type check, so identity never tells two
        // players-on-ice items apart.
        return true;
    }

    public static class PlayersOnIceWrapperFactory {
        @Inject
        PlayersOnIceWrapperFactory() {
        }

        public PlayersOnIceWrapper create(
                final TeamBoxScore homeBoxScore,
                final TeamBoxScore awayBoxScore,
                final ClubColors colors) {
            return new PlayersOnIceWrapper(homeBoxScore, awayBoxScore, colors);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.players_on_ice_view) PlayersOnIceView playersOnIceView;

        public Binding(View view) {
            super(view);
        }
    }
}
