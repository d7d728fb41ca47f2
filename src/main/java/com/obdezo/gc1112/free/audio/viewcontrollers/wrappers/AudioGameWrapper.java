/*
 * Renders one audio game row in a list. bind attaches a click handler that forwards the item to
 * GameHelper. It styles the title and status from getAudioState, and shows or hides the equalizer
 * animation from the item's selection and the PlaybackState. The diffing hooks work together:
 * isItemSame matches rows by game pk, while equals also compares playback state. getChangePayload
 * flags a playback-state difference so that bindWithPayloads re-runs updateEqualizer. The Factory
 * supplies the injected formatter and strings, and the Binding caches colors and the animation
 * drawable for each view holder.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.model.audio.AudioListItem;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.Status;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import androidx.core.content.res.ResourcesCompat;
import unnamed.GameHelper;
import unnamed.Layouts;
import unnamed.ViewUtils;

public class AudioGameWrapper extends BindableItem<AudioGameWrapper.Binding> {

    private final PlaybackState playbackState;
    private final AudioListItem item;
    private final GameHelper gameHelper;
    private final StringProvider strings;
    private final GameStatusFormatter statusFormatter;

    AudioGameWrapper(GameHelper gameHelper,
                     StringProvider strings,
                     GameStatusFormatter statusFormatter,
                     AudioListItem item,
                     PlaybackState playbackState) {
        super(Layouts.audioGame);
        this.gameHelper = gameHelper;
        this.strings = strings;
        this.statusFormatter = statusFormatter;
        this.item = item;
        this.playbackState = playbackState;
    }

    private void playItem(View view) {
        gameHelper.onAudioItemClicked(item);
    }

    /**
     * The equalizer is shown only for the selected item while playback has not ended and the item
     * is playing, paused or buffering, and it animates only while playing. Example: selected,
     * PAUSED, not playing gives a visible but still image. In every other case the animation is
     * stopped and the image hidden. The GONE check skips that work when the image is already
     * hidden.
     */
    void updateEqualizer(Binding viewHolder) {
        if (item.isCurrentlySelected() && playbackState != PlaybackState.END
                && (item.isCurrentlyPlaying() || isPausedOrBuffering())) {
            ViewUtils.setVisibility(viewHolder.audioEqualizerImage, View.VISIBLE);
            if (item.isCurrentlyPlaying()) {
                viewHolder.equalizerAnimation.start();
            } else {
                viewHolder.equalizerAnimation.stop();
            }
        } else if (viewHolder.audioEqualizerImage.getVisibility() != View.GONE) {
            viewHolder.equalizerAnimation.stop();
            viewHolder.audioEqualizerImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title, then styles the row from getAudioState. LIVE rows get the available
     * background and stay clickable unless already selected. FINAL and every other state are
     * disabled with the unavailable background. Only the default branch formats the status text
     * through statusFormatter; LIVE and FINAL use fixed strings.
     */
    void bindStatus(Binding viewHolder) {
        Game game = item.getGame();

        viewHolder.audioTitleTextView.setText(gameHelper.getGameTitle(game));

        View itemView = viewHolder.getRoot();
        Context context = itemView.getContext();

        switch (getAudioState(game)) {
            case LIVE:
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.media_game_row_available_background));
                itemView.setEnabled(!item.isCurrentlySelected());//disable selected item only
                viewHolder.audioTitleTextView.setTextColor(viewHolder.liveTitleColor);
                viewHolder.audioStatusTextView.setTextColor(viewHolder.liveStatusColor);
                viewHolder.audioStatusTextView.setText(strings.getString(R.string.nhlMediaStateLive));
                viewHolder.audioStatusTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                break;
            case FINAL:
                itemView.setEnabled(false);
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.media_game_row_unavailable_background));
                viewHolder.audioTitleTextView.setTextColor(viewHolder.finalTitleColor);
                viewHolder.audioStatusTextView.setTextColor(viewHolder.finalStatusColor);
                viewHolder.audioStatusTextView.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.audioStatusTextView.setText(strings.getString(R.string.nhlMediaStateFinal));
                break;
            default:
                itemView.setEnabled(false);
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.media_game_row_unavailable_background));
                viewHolder.audioTitleTextView.setTextColor(viewHolder.finalTitleColor);
                viewHolder.audioStatusTextView.setTextColor(viewHolder.finalTitleColor);
                viewHolder.audioStatusTextView.setText(statusFormatter.format(game, false));
                viewHolder.audioStatusTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
        }
    }

    /**
     * other must be an AudioGameWrapper, since it is cast directly. Rows count as the same item
     * when their games share a game pk, even if item contents or playback state differ.
     */
    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        AudioGameWrapper mgv = (AudioGameWrapper) other;
        return item.getGame().getGamePk().equals(mgv.item.getGame().getGamePk());
    }

    /**
     * Whenever the playback state differs, returns a Bundle flagged with the "playbackState" key,
     * the key bindWithPayloads checks before refreshing the equalizer. Any other case falls back
     * to the superclass payload.
     */
    @Override
    protected Object getChangePayload(BindableItem<? extends BaseBinding> other) {
        AudioGameWrapper mgv = (AudioGameWrapper) other;

        if (mgv.playbackState != playbackState) {
            Bundle result = new Bundle();
            result.putBoolean("playbackState", true);
            return result;
        }

        return super.getChangePayload(other);
    }

    /**
     * Requires both an equal item and the same playback state. A playback change therefore makes
     * two wrappers for one game unequal while isItemSame still matches them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioGameWrapper)) return false;

        AudioGameWrapper that = (AudioGameWrapper) o;

        if (!item.equals(that.item)) return false;
        return playbackState == that.playbackState;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields equals compares, with a null playback state hashing as 0, so
        // equal wrappers hash alike.
        int result = item.hashCode();
        result = 31 * result + (playbackState != null ? playbackState.hashCode() : 0);
        return result;
    }

    /**
     * Games with audio media are LIVE when the audio media state is MEDIA_ON. Otherwise they are
     * FINAL when the status reports finished, and PREVIEW if not. Games without audio are FINAL
     * when finished, else NO_AUDIO. A null status counts as not finished. Example: audio present,
     * state not MEDIA_ON and a null status gives PREVIEW.
     */
    AudioStatus getAudioState(Game game) {
        Status status = game.getStatus();

        if (game.hasAudioMedia()) {
            MediaState state = game.getAudioMediaState();
            if (MediaState.MEDIA_ON == state) {
                return AudioStatus.LIVE;
            } else if (status != null && status.isFinished()) {
                return AudioStatus.FINAL;
            } else {
                return AudioStatus.PREVIEW;
            }
        } else {
            boolean isFinal = status != null && status.isFinished();
            return isFinal ? AudioStatus.FINAL : AudioStatus.NO_AUDIO;
        }
    }

    boolean isPausedOrBuffering() {
        return playbackState == PlaybackState.PAUSED ||
                playbackState == PlaybackState.BUFFERING;
    }

    /**
     * The drawable is set before updateEqualizer runs, so its start or stop acts on the animation
     * the image actually shows.
     */
    @Override
    public void bind(Binding viewHolder) {
        viewHolder.getRoot().setOnClickListener(view -> playItem(view));

        viewHolder.audioEqualizerImage.setImageDrawable(viewHolder.equalizerAnimation);

        bindStatus(viewHolder);

        updateEqualizer(viewHolder);
    }

    /**
     * Reads only the first payload and requires it to be a Bundle. A "playbackState" key triggers
     * just updateEqualizer.
     */
    @Override
    protected void bindWithPayloads(Binding viewHolder, List<Object> payloads) {
        super.bindWithPayloads(viewHolder, payloads);

        if (!payloads.isEmpty()) {
            Bundle payload = (Bundle) payloads.get(0);
            if (payload.containsKey("playbackState")) {
                updateEqualizer(viewHolder);
            }
        }
    }

    /**
     * Passes its field-injected formatter and strings to each wrapper it creates. The caller
     * supplies the per-row GameHelper, item and playback state.
     */
    public static class Factory {

        @Inject
        GameStatusFormatter statusFormatter;
        @Inject
        public StringProvider strings;

        @Inject
        Factory() {
        }

        public AudioGameWrapper create(GameHelper gameHelper,
                                       AudioListItem item,
                                       PlaybackState playbackState) {
            return new AudioGameWrapper(gameHelper, strings, statusFormatter, item, playbackState);
        }
    }

    /**
     * Resolves the colors and loads the equalizer drawable once per view holder, so bindStatus and
     * updateEqualizer reuse them on every rebind.
     */
    public static class Binding extends BaseBinding {

        final AnimationDrawable equalizerAnimation;

        private final int liveTitleColor;
        private final int liveStatusColor;
        private final int finalTitleColor;
        private final int finalStatusColor;

        @BindView(R.id.audioTitleTextView)
        TextView audioTitleTextView;
        @BindView(R.id.audioEqualizerImage)
        ImageView audioEqualizerImage;
        @BindView(R.id.audioStatusTextView)
        TextView audioStatusTextView;

        public Binding(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            liveTitleColor = ContextCompat.getColor(context, R.color.audio_game_live_title);
            liveStatusColor = ContextCompat.getColor(context, R.color.media_game_status_live);
            finalTitleColor = ContextCompat.getColor(context, R.color.paywall_plans_link);
            finalStatusColor = ContextCompat.getColor(context, R.color.media_game_status_final_white);

            // The cast requires this drawable resource to inflate to an AnimationDrawable.
            equalizerAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.audio_equalizer_animation, null);
        }
    }

    /**
     * PREVIEW and NO_AUDIO have no case of their own in bindStatus and share its default styling.
     */
    enum AudioStatus {
        PREVIEW,
        LIVE,
        FINAL,
        NO_AUDIO
    }
}
