/*
 * Provides a list row for one broadcast feed of a game. While the content item is playable, bind
 * shows the feed's title, its call letters and a plus logo, and it clears them otherwise.
 * getFeedTitle chooses the title from the item's feed kind, using team names from the game or
 * strings from the StringProvider. Every row is clickable whatever its state, and a click reports
 * the game, the item and a fixed guide type to the FeedListener. Equality and hash rest on the
 * content item only, so two wrappers for the same item under different games count as the same
 * row.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class FeedItemWrapper extends BindableItem<FeedItemWrapper.Binding> {

    private final Game game;
    private final ContentItem item;
    private final FeedListener listener;
    private final StringProvider stringProvider;

    FeedItemWrapper(StringProvider stringProvider, Game game, ContentItem item, FeedListener listener) {
        super(Layouts.feedItem);
        this.stringProvider = stringProvider;
        this.game = game;
        this.item = item;
        this.listener = listener;
    }

    public static class Factory {
        @Inject
        StringProvider stringProvider;

        @Inject
        Factory() {
        }

        public FeedItemWrapper create(Game game, ContentItem item, FeedListener listener) {
            return new FeedItemWrapper(stringProvider, game, item, listener);
        }
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedItemWrapper)) return false;
        FeedItemWrapper other = (FeedItemWrapper) obj;
        return item.equals(other.item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    String getFeedTitle() {
        // Checks run in a fixed order: home, national, away, then French. An item flagged as more
        // than one kind takes the first match, so an item that is both home and French gets the
        // home team name. Any other kind falls back to the item's own feed name.
        if (item.isHomeFeed()) {
            return game.getHomeTeam().getTeam().getTeamName();
        } else if (item.isNationalFeed()) {
            return stringProvider.getString(R.string.nationalFeedName);
        } else if (item.isAwayFeed()) {
            return game.getAwayTeam().getTeam().getTeamName();
        } else if (item.isFrenchFeed()) {
            return stringProvider.getString(R.string.frenchFeedName);
        } else {
            return item.getFeedName();
        }
    }

    @Override
    public void bind(Binding b) {
        // Bold is set on every bind, before the playable check, so both branches keep it.
        b.feedTitle.setTypeface(null, Typeface.BOLD);

        // Outside a playable state the logo is hidden and the title and station are cleared.
        if (item.isInPlayableState()) {
            b.gamePlusLogo.setVisibility(item.isGamePlusFeed() ? View.VISIBLE : View.GONE);
            b.feedTitle.setText(getFeedTitle());
            b.feedStation.setText(item.getCallLetters());
        } else {
            b.gamePlusLogo.setVisibility(View.GONE);
            b.feedTitle.setText(null);
            b.feedStation.setText(null);
        }

        // The listener is set in both states, so a row with cleared text still reports clicks.
        b.getRoot().setOnClickListener(this::onFeedClick);
    }

    private void onFeedClick(View view) {
        // The view argument is unused, and the guide type sent is always the same constant.
        listener.onFeedSelected(game, item, EPGType.NHLTV);
    }

    public interface FeedListener {
        void onFeedSelected(Game game, ContentItem item, EPGType type);
    }

    /**
     * View holder whose three fields are filled by FeedItemWrapper$Binding_ViewBinding from the
     * row's view.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.feed_item_title)
        TextView feedTitle;
        @BindView(R.id.feed_item_station)
        TextView feedStation;
        @BindView(R.id.feed_item_plus_logo)
        ImageView gamePlusLogo;

        public Binding(final View view) {
            super(view);
        }
    }
}
