/*
 * Represents one scoring play as a list item, and hands all of its data to a PlayView when bound.
 * The item's layout depends on whether the play is a goal or has a highlight. The factory supplies
 * the injected video presenter provider and takes everything else on each call. The wrapper passes
 * itself to the view as an expand listener. Each expand or collapse therefore updates the stored
 * flag, which the next bind passes back to the view, and is forwarded to the report actions.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.gameCenter.presenters.SeldeZaVideoPresenter;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.TeamColorProvider;

public class PlayWrapper extends BindableItem<PlayWrapper.Binding> implements PlayView.ExpandListener {

    private final ScoringPlay play;
    private final Highlight highlight;
    private final ClubColors colors;
    private final Provider<SeldeZaVideoPresenter> presenterProvider;
    private final LineScore lineScore;
    private final LiveFeed.GameData gameData;
    private final PlayView.CloseListener playCallback;
    private final ActionProviders.GameReportActions playListener;
    private final TeamColorProvider teamColorProvider;

    /**
     * Mutable expanded state, so a rebind of this same wrapper restores the user's last toggle.
     */
    private boolean highlighted;

    private PlayWrapper(
            ScoringPlay play,
            Highlight highlight,
            LiveFeed.GameData gameData,
            LineScore lineScore,
            ClubColors colors,
            PlayView.CloseListener playCallback,
            Provider<SeldeZaVideoPresenter> presenterProvider,
            ActionProviders.GameReportActions playListener,
            TeamColorProvider teamColorProvider) {

        // The plain play layout is used only when there is no highlight and the play is not a
        // goal. A goal without a highlight still gets the highlight layout.
        super(highlight == null && !play.isGoal() ? Layouts.play : Layouts.playHighlight);
        this.play = play;
        this.highlight = highlight;
        this.colors = colors;
        this.presenterProvider = presenterProvider;
        // Highlight layouts start expanded, except shootout plays without a highlight
        this.highlighted = getLayout() == Layouts.playHighlight && (highlight != null || !play.isShootout());
        this.gameData = gameData;
        this.lineScore = lineScore;
        this.playCallback = playCallback;
        this.playListener = playListener;
        this.teamColorProvider = teamColorProvider;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // The cast assumes the other item is a PlayWrapper. Highlights match when they are equal
        // or both null, and the play must report no change against the other play.
        PlayWrapper otherWrapper = (PlayWrapper) other;
        return Objects.equals(highlight, otherWrapper.highlight) &&
                !play.isChanged(otherWrapper.play);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        PlayWrapper otherWrapper = (PlayWrapper) other;
        // Identity rests only on the event index, so an updated version of the same play still
        // counts as the same item.
        return play.getAbout().getEventIdx() == otherWrapper.play.getAbout().getEventIdx();
    }

    @Override
    public void onExpandedChanged(boolean isExpanded) {
        // The flag is stored before forwarding, so the next bind shows the state the user chose.
        highlighted = isExpanded;
        playListener.onExpandedChanged(isExpanded);
    }

    @Override
    public void onPlayerClick(final PersonId id, final String name) {
        playListener.onPlayerClicked(id, name);
    }


    @Override
    public void bind(Binding binding) {
        // Passing this as the listener routes view toggles and player clicks back through
        // onExpandedChanged and onPlayerClick.
        binding.playView.bind(play, highlight, highlighted, gameData, lineScore, colors, playCallback, this,
                presenterProvider, playListener, teamColorProvider);
    }

    public static class Factory {
        /**
         * Field-injected after construction. create copies it into each wrapper, so the factory
         * must come from the injector.
         */
        @Inject
        Provider<SeldeZaVideoPresenter> presenterProvider;

        @Inject
        Factory() {
        }

        public PlayWrapper create(ScoringPlay play,
                                  Highlight highlight,
                                  LiveFeed.GameData gameData,
                                  LineScore lineScore,
                                  ClubColors colors,
                                  PlayView.CloseListener callback,
                                  ActionProviders.GameReportActions playActions,
                                  TeamColorProvider teamColorProvider) {

            return new PlayWrapper(play, highlight, gameData, lineScore, colors, callback, presenterProvider, playActions, teamColorProvider);
        }
    }

    public static class Binding extends BaseBinding {
        /**
         * Filled in by the matching view binding class using this id.
         */
        @BindView(R.id.play_item_view) PlayView playView;


        public Binding(View view) {
            super(view);
        }
    }
}
