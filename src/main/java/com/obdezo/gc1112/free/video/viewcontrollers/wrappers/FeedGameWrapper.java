/*
 * Provides a list row for one game in a feed. bind fills the matchup title, the label view, the
 * status text and an optional plus logo. It then enables the row and a click handler only when the
 * game's TV media state is on or archived, and the row colors follow the same two states. A click
 * sends the full game to a companion device when one is paired and ready, and otherwise hands the
 * game to the listener. The Factory receives its four helpers by field injection and combines them
 * with the game and listener given to create.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GameContent;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.games.views.GameLabelView;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class FeedGameWrapper extends BindableItem<FeedGameWrapper.Binding> {

    private final Game game;
    private final User user;
    private final NhlTvListener listener;
    private final CompanionBridge companionBridge;
    private final StringProvider stringProvider;
    private final GameStatusFormatter gameStatusFormatter;

    FeedGameWrapper(StringProvider stringProvider, User user, GameStatusFormatter gameStatusFormatter, Game game, NhlTvListener listener, CompanionBridge companionBridge) {
        super(Layouts.feedGame);
        this.stringProvider = stringProvider;
        this.gameStatusFormatter = gameStatusFormatter;
        this.user = user;
        this.game = game;
        this.listener = listener;
        this.companionBridge = companionBridge;
    }

    public static class Factory {

        @Inject
        StringProvider stringProvider;
        @Inject
        User user;
        @Inject
        GameStatusFormatter gameStatusFormatter;
        @Inject
        CompanionBridge companionBridge;

        @Inject
        Factory(){}

        public FeedGameWrapper create(Game game, NhlTvListener listener) {
            return new FeedGameWrapper(stringProvider, user, gameStatusFormatter, game, listener, companionBridge);
        }
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Rows match on the game alone; the user, listener and helpers play no part.
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedGameWrapper)) return false;
        FeedGameWrapper other = (FeedGameWrapper) obj;
        return game.equals(other.game);
    }

    @Override
    public int hashCode() {
        return game.hashCode();
    }

    @Override
    public void bind(FeedGameWrapper.Binding b) {
        bindTitle(b, game);
        bindLabel(b, game);
        bindStatus(b, game);
        bindGamePlusLogo(b, game);

        // Media on and archive are the only states that make the row clickable. Any other state
        // disables the row and removes a listener left over from a recycled view.
        final MediaState tvMediaState = game.getTvMediaState();

        final View v = b.getRoot();
        // Comparing with == also copes with a null state, which falls to the else branch.
        if (tvMediaState == MediaState.MEDIA_ON || tvMediaState == MediaState.MEDIA_ARCHIVE) {
            v.setEnabled(true);
            v.setOnClickListener(this::onNhlTvClick);
            v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.media_game_row_available_background));
        } else {
            v.setEnabled(false);
            v.setOnClickListener(null);
            v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.media_game_row_unavailable_background));
        }
    }

    private void bindTitle(Binding h, Game game) {
        final String awayTeamName = game.getAwayTeam().getTeam().getTeamName();
        final String homeTeamName = game.getHomeTeam().getTeam().getTeamName();
        final MediaState tvMediaState = game.getTvMediaState();

        // The away team name is the first format argument and the home team name the second.
        h.nhlTvItemTitleTextView.setText(stringProvider.getStringWithFormat(R.string.nhlAudioMatchupFormat, new Object[]{awayTeamName, homeTeamName}));
        h.nhlTvItemTitleTextView.setTypeface(null, Typeface.BOLD);

        final Context c = h.getRoot().getContext();
        // Calling equals on the constant means a null state gives false and the unavailable color.
        if (MediaState.MEDIA_ON.equals(tvMediaState) || MediaState.MEDIA_ARCHIVE.equals(tvMediaState)) {
            h.nhlTvItemTitleTextView.setTextColor(ContextCompat.getColor(c, R.color.feed_game_title_available));
        } else {
            h.nhlTvItemTitleTextView.setTextColor(ContextCompat.getColor(c, R.color.feed_game_title_unavailable));
        }
    }

    void bindStatus(Binding h, Game game) {
        final MediaState tvMediaState = game.getTvMediaState();
        // status is only read when the media state is neither archive nor on, and it must be
        // non-null in that case.
        final Status status = game.getStatus();
        final Context c = h.getRoot().getContext();
        final int liveColor = ContextCompat.getColor(c, R.color.media_game_status_live);
        final int greyColor = ContextCompat.getColor(c, R.color.paywall_plans_link);
        final int whiteColor = ContextCompat.getColor(c, R.color.media_game_status_final_white);

        // The typeface is reset to normal first because only some branches set bold, and the row
        // may be reused from one that did.
        h.nhlTvItemStatusTextView.setTypeface(null, Typeface.NORMAL);
        // Branch order sets priority: archive, then live media, then postponed, then finished, and
        // only then the formatted status. For example, a finished game with archived media shows
        // the archive text, not the final text.
        if (tvMediaState == MediaState.MEDIA_ARCHIVE) {
            h.nhlTvItemStatusTextView.setText(stringProvider.getString(R.string.nhlMediaStateArchive));
            h.nhlTvItemStatusTextView.setTypeface(null, Typeface.BOLD);
            h.nhlTvItemStatusTextView.setTextColor(whiteColor);
        } else if (tvMediaState == MediaState.MEDIA_ON) {
            h.nhlTvItemStatusTextView.setText(stringProvider.getString(R.string.nhlMediaStateLive));
            h.nhlTvItemStatusTextView.setTypeface(null, Typeface.BOLD);
            h.nhlTvItemStatusTextView.setTextColor(liveColor);
        } else if (status.isPostponed()) {
            h.nhlTvItemStatusTextView.setText(stringProvider.getString(R.string.schedule_status_postponed));
            h.nhlTvItemStatusTextView.setTextColor(greyColor);
        } else if (status.isFinished()) {
            h.nhlTvItemStatusTextView.setText(stringProvider.getString(R.string.nhlMediaStateFinal));
            h.nhlTvItemStatusTextView.setTypeface(null, Typeface.BOLD);
            h.nhlTvItemStatusTextView.setTextColor(whiteColor);
        } else {
            // This is the fallback for any game not matched above, shown in grey.
            String gameStatusText = gameStatusFormatter.format(game, false);
            h.nhlTvItemStatusTextView.setText(gameStatusText);
            h.nhlTvItemStatusTextView.setTextColor(greyColor);
        }
    }

    private void bindLabel(Binding binding, Game game) {
        binding.gameLabelView.updateLabel(game, null, false);
    }

    /**
     * The logo is hidden first and only made visible here when a match is found, so a recycled
     * row never keeps showing it.
     */
    void bindGamePlusLogo(Binding binding, Game game) {
        // A missing content or media object leaves the logo hidden.
        final GameContent gameContent = game.getContent();
        final ContentMedia media = gameContent != null ? gameContent.getMedia() : null;
        binding.gamePlusLogo.setVisibility(View.GONE);

        if (media != null) {
            final List<ElectronicProgramGuide> epgList = media.getEpgList();
            if (epgList != null) {
                for (ElectronicProgramGuide epg : epgList) {
                    // The logo shows when any guide entry has game-plus content and the injected
                    // user passes its check. The loop stops at the first match.
                    if (epg.hasGamePlusContent() && user.isRogersUser()) {
                        binding.gamePlusLogo.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    private void onNhlTvClick(View v) {
        // The view is not used, and the guide type passed on is a fixed constant.
        launchPlayback(EPGType.NHLTV, game);
    }

    private void launchPlayback(EPGType nhlTv, Game game) {
        // Both paired and ready must hold to send to the companion; otherwise the listener is
        // called, so exactly one of the two receives the game.
        if (companionBridge.isPaired() && companionBridge.isReady()) {
            companionBridge.sendFullGame(MediaData.fromGame(game));
        } else {
            listener.onNhlTvSelected(nhlTv, game);
        }
    }

    public interface NhlTvListener {
        void onNhlTvSelected(EPGType epgType, Game selectedGame);
    }

    /**
     * View holder whose four fields are filled by FeedGameWrapper$Binding_ViewBinding from the
     * row's view.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.nhl_tv_item_title_textview)
        TextView nhlTvItemTitleTextView;
        @BindView(R.id.nhl_tv_item_status_textview)
        TextView nhlTvItemStatusTextView;
        @BindView(R.id.game_status_label)
        GameLabelView gameLabelView;
        @BindView(R.id.feed_item_plus_logo)
        ImageView gamePlusLogo;

        public Binding(final View view) {
            super(view);
        }
    }
}
