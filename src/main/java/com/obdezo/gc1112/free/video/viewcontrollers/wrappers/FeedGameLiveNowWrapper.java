/*
 * Provides a list row for a game that is live now. bind writes a score line into the title, with
 * the away and home abbreviations, their scores and the current period. It also wires a click on
 * the row to the first entry of the game's power-play program guide. The Factory lets callers
 * obtain rows by injection. A row's identity comes from its Game alone, and equals, hashCode and
 * isItemSame all share that rule. Clicks go to the PowerPlayListener given at creation, tagged
 * with the POWER_PLAY guide type.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.TeamAndScore;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class FeedGameLiveNowWrapper extends BindableItem<FeedGameLiveNowWrapper.Binding> {

    private final Game game;
    private final PowerPlayListener listener;

    private FeedGameLiveNowWrapper(Game game, PowerPlayListener listener) {
        super(Layouts.feedGameLiveNow);
        this.game = game;
        this.listener = listener;
    }

    public static class Factory {
        @Inject
        Factory() {
        }

        public FeedGameLiveNowWrapper create(Game game, PowerPlayListener listener) {
            return new FeedGameLiveNowWrapper(game, listener);
        }
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Two rows count as the same item when their games are equal, whatever listener each
        // holds.
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedGameLiveNowWrapper)) return false;
        FeedGameLiveNowWrapper other = (FeedGameLiveNowWrapper) obj;
        return game.equals(other.game);
    }

    @Override
    public int hashCode() {
        return game.hashCode();
    }

    @Override
    public void bind(Binding h) {
        // Set game title
        LineScore lineScore = game.getLineScore();
        // Without a line score the title is cleared so a recycled view shows no stale text.
        if (lineScore != null) {
            // With away abbreviation A scoring 2, home B scoring 3 and period ordinal 3rd, the
            // text becomes "A 2 @ B 3, 3rd". An empty ordinal leaves it at "A 2 @ B 3".
            StringBuilder gameTitle = new StringBuilder();
            TeamAndScore awayTeam = game.getAwayTeam();
            gameTitle.append(awayTeam.getTeam().getAbbreviation())
                    .append(" ")
                    .append(awayTeam.getScore())
                    .append(" @ ");
            TeamAndScore homeTeam = game.getHomeTeam();
            gameTitle.append(homeTeam.getTeam().getAbbreviation())
                    .append(" ")
                    .append(homeTeam.getScore());

            // TextUtils.isEmpty treats null and "" alike, so a missing ordinal adds no trailing
            // comma.
            if (!TextUtils.isEmpty(lineScore.getCurrentPeriodOrdinal())) {
                gameTitle.append(", ").append(lineScore.getCurrentPeriodOrdinal());
            }

            h.nhlTvItemTitleTextView.setText(gameTitle.toString());
        } else {
            h.nhlTvItemTitleTextView.setText(null);
        }


        // Click action
        ElectronicProgramGuide epg = game.getPowerPlayEPG();
        List<ContentItem> items = epg != null ? epg.getItems() : null;
        // The click listener is set only when the power-play guide has at least one item;
        // otherwise any earlier listener on a recycled view is removed.
        if (items != null && items.size() > 0) {
            // The lambda keeps the content item read while bind runs, and that is what a later
            // click sends.
            ContentItem firstFeed = game.getPowerPlayEPG().getItems().get(0);
            h.getRoot().setOnClickListener(v -> onItemClick(firstFeed, v));
        } else {
            h.getRoot().setOnClickListener(null);
        }
    }

    private void onItemClick(ContentItem contentItem, View view) {
        // The view argument is not used; the game held by this row and the chosen content item are
        // passed on.
        listener.onPowerPlaySelected(game, contentItem, EPGType.POWER_PLAY);
    }

    public interface PowerPlayListener {
        void onPowerPlaySelected(Game game, ContentItem contentItem, EPGType type);
    }

    /**
     * View holder whose title field is filled by FeedGameLiveNowWrapper$Binding_ViewBinding from
     * the row's view.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.nhl_tv_item_title_textview)
        TextView nhlTvItemTitleTextView;

        public Binding(final View view) {
            super(view);
        }
    }
}
