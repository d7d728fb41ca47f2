/*
 * Shows one video as a row in a playlist: the thumbnail, the plain-text headline, the formatted
 * date, and the duration or a "watched" label. The chosen row gets a selection overlay and a play
 * button. The Factory supplies the shared WatchedChecker, and the caller passes the model, the
 * row's position and a listener. bind fills the views from the model and asks the checker whether
 * the video was watched. setChosen only stores a flag, and the views reflect it at the next bind.
 * Equality and isItemSame both compare only the model, so two wrappers for the same video count as
 * the same item whatever their position or flags.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.videos.VideoModel;

import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTime;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.DateFormatter;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Layouts;
import unnamed.WatchedChecker;

public class PlaylistItemWrapper extends BindableItem<PlaylistItemWrapper.Binding> {

    private final VideoModel model;
    private final int position;
    private final PlaylistItemListener listener;
    private final WatchedChecker watchedChecker;
    /**
     * chosen is set from outside through setChosen, while watched is recomputed on every bind.
     * Both are read by updateViews.
     */
    private boolean chosen;
    private boolean watched;

    PlaylistItemWrapper(VideoModel model,
                        int position,
                        PlaylistItemListener listener,
                        WatchedChecker watchedChecker) {
        super(Layouts.playlistItem);
        this.model = model;
        this.position = position;
        this.listener = listener;
        this.watchedChecker = watchedChecker;
    }

    /**
     * Forwards the position given at creation together with the binding's current position, so the
     * listener gets both numbers.
     */
    private void onItemClick(Binding binding, View v) {
        listener.onVideoSelected(position, model, binding.getPosition());
    }

    /**
     * Runs after the duration text is set in bind, so for a watched video the upper-cased watched
     * label replaces the duration. Worked cases: chosen and watched shows the selection overlay
     * and the play button and hides the watched overlay and the duration. Not chosen and watched
     * shows the watched overlay and the label. Neither flag set shows only the duration.
     */
    private void updateViews(Binding binding) {
        boolean chosen = isChosen();
        if (watched) {
            String label = binding.playlistItemHeadline.getContext().getText(R.string.playlist_watched).toString();
            binding.playlistItemDuration.setText(label.toUpperCase());
        }
        // Watched rows get a disabled headline, so they can be drawn differently.
        binding.playlistItemHeadline.setEnabled(!watched);
        binding.playlistOverlaySelected.setVisibility(chosen ? View.VISIBLE : View.GONE);
        binding.playlistOverlayWatched.setVisibility(!chosen && watched ? View.VISIBLE : View.GONE);
        binding.playlistItemDuration.setVisibility(chosen ? View.GONE : View.VISIBLE);
        binding.playlistBtnPlay.setVisibility(!chosen ? View.GONE : View.VISIBLE);
    }

    private void setClickListener(Binding binding) {
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
    }

    /**
     * A null date hides the date view, and any other date shows it again. The VISIBLE branch is
     * needed because a recycled row may still be hidden from an earlier item.
     */
    private void bindDate(Binding binding, DateTime date) {
        if (date == null) {
            binding.playlistItemDate.setVisibility(View.GONE);
        } else {
            binding.playlistItemDate.setVisibility(View.VISIBLE);
            binding.playlistItemDate.setText(DateFormatter.format(date, "EEE, MMM d, hh:mm a"));
        }
    }

    private void loadThumbnail(Binding binding) {
        // The placeholder image fills the thumbnail until Glide finishes loading, and it remains
        // there if the load fails.
        RequestOptions itemOptions = new RequestOptions().placeholder(R.drawable.image_placeholder);
        Glide.with(binding.getRoot().getContext())
             .load(model.getImageUrl())
             .apply(itemOptions)
             .into(binding.playlistItemThumbnail);
    }

    private void bindHeadline(Binding binding, String title) {
        // Html.fromHtml turns entities and tags in the title into plain text before it is shown.
        binding.playlistItemHeadline.setText(Html.fromHtml(title).toString());
        binding.playlistItemHeadline.setTextColor(ContextCompat.getColor(binding.playlistItemHeadline.getContext(), R.color.playlist_headline));
    }

    @Override
    public void bind(Binding binding) {
        // The watched state is read before any view is touched, because updateViews at the end
        // depends on it.
        watched = watchedChecker.isWatched(model);
        setClickListener(binding);
        bindHeadline(binding, model.getHeadline());
        bindDate(binding, model.getDate());
        loadThumbnail(binding);
        binding.playlistItemDuration.setText(model.getDuration());
        updateViews(binding);
    }

    /**
     * Does not refresh the views, so the item has to be bound again for the change to appear.
     */
    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // The cast throws ClassCastException if other is a different item type.
        PlaylistItemWrapper otherItem = (PlaylistItemWrapper) other;
        return Objects.equals(model, otherItem.model);
    }

    /**
     * Only the model is compared, and hashCode below hashes the same field, so the two stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PlaylistItemWrapper other = (PlaylistItemWrapper) o;
        return Objects.equals(model, other.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(model);
    }

    public boolean isChosen() {
        return chosen;
    }

    /**
     * Holds the row's views; these fields are filled and cleared by
     * PlaylistItemWrapper$Binding_ViewBinding.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.playlist_item_thumbnail)
        ImageView playlistItemThumbnail;
        @BindView(R.id.playlist_item_headline)
        TextView playlistItemHeadline;
        @BindView(R.id.playlist_item_date)
        TextView playlistItemDate;
        @BindView(R.id.playlist_item_duration)
        TextView playlistItemDuration;
        @BindView(R.id.playlist_overlay_watched)
        View playlistOverlayWatched;
        @BindView(R.id.playlist_overlay_selected)
        View playlistOverlaySelected;
        @BindView(R.id.playlist_button_play)
        View playlistBtnPlay;

        public Binding(View itemView) {
            super(itemView);
        }
    }

    public interface PlaylistItemListener {
        void onPageSelected(int position);

        void onVideoSelected(int position, VideoModel model, int itemWrapperPosition);
    }

    /**
     * Injected with the WatchedChecker once, then passes it to every wrapper it creates.
     */
    public static class Factory {
        private final WatchedChecker checker;

        @Inject
        Factory(WatchedChecker checker) {
            this.checker = checker;
        }

        public PlaylistItemWrapper create(VideoModel model, int position, PlaylistItemListener listener) {
            return new PlaylistItemWrapper(model, position, listener, checker);
        }
    }
}
