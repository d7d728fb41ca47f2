/*
 * Provides an expanded feed row for one content item, with one button to watch from the beginning
 * and one to watch live. bind labels both buttons and marks them with the item's game-plus flag.
 * It also applies the disabled style and compact layout, then routes a click on either button to
 * the ItemListener. The listener receives the item and whether the clicked button is a
 * placeholder. Row identity rests on the content item alone. The Binding fills its button array in
 * onViewsBound, and bind depends on that array.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class FeedItemExpandedWrapper extends BindableItem<FeedItemExpandedWrapper.Binding> {

    private final ContentItem item;
    private final ItemListener listener;
    private final StringProvider stringProvider;

    private FeedItemExpandedWrapper(StringProvider stringProvider, ContentItem item, ItemListener listener) {
        super(Layouts.feedItemExpanded);
        this.stringProvider = stringProvider;
        this.item = item;
        this.listener = listener;
    }

    public static class Factory {
        @Inject
        StringProvider stringProvider;

        @Inject
        Factory() {
        }

        public FeedItemExpandedWrapper create(ContentItem item, ItemListener listener) {
            return new FeedItemExpandedWrapper(stringProvider, item, listener);
        }
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedItemExpandedWrapper)) return false;
        FeedItemExpandedWrapper other = (FeedItemExpandedWrapper) obj;
        return item.equals(other.item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public void bind(Binding b) {
        final boolean gamePlus = item.isGamePlusFeed();
        // Both buttons receive the same empty second argument and the same game-plus flag; only
        // the label string differs.
        b.playStart.bindFeed(stringProvider.getString(R.string.tv_feed_watch_beginning), "", gamePlus);
        b.playLive.bindFeed(stringProvider.getString(R.string.tv_feed_watch_live), "", gamePlus);

        // The loop relies on onViewsBound having filled buttons, and it visits the start button
        // first, then the live button.
        for (final MediaFeedButton button : b.buttons) {
            button.applyDisabledStyle();
            button.layoutCompact();
            // Each lambda captures its own button, so the listener learns whether the clicked one
            // is a placeholder.
            button.setOnClickListener(v -> onButtonClick(button, v));
        }
    }

    private void onButtonClick(MediaFeedButton button, View view) {
        listener.onItemSelected(item, button.isPlaceholder());
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.play_nhl_tv_game_live_button)
        MediaFeedButton playLive;
        @BindView(R.id.play_nhl_tv_game_from_start_button)
        MediaFeedButton playStart;

        MediaFeedButton[] buttons;

        public Binding(View view) {
            super(view);
        }

        @Override
        protected void onViewsBound() {
            super.onViewsBound();
            // playStart and playLive are read here, so this must run after those fields are
            // assigned.
            buttons = new MediaFeedButton[]{playStart, playLive};
        }
    }

    public interface ItemListener {
        void onItemSelected(ContentItem item, boolean isPlaceholder);
    }
}
