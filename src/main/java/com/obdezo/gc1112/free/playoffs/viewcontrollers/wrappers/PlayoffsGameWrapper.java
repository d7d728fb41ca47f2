/*
 * Renders one playoff game as a list row. The constructor captures shared services, the game view
 * model, its index and a click listener, and bind fills a recycled Binding row from that model.
 * What is shown depends on the game number, the spoiler-free preference, the game state
 * (scheduled, TBD, in progress or final) and the broadcaster name. Because rows are reused, bind
 * resets or overwrites most views on each call. Clicks on the row or on the series link are passed
 * to the GameWrapperListener.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.playoffs.RoundGameViewModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import unnamed.AppResources;
import unnamed.AppUtilities;
import unnamed.ImageLoader;
import unnamed.ItemBinding;
import unnamed.BindableItem;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

public final class PlayoffsGameWrapper extends BindableItem {

    private final OverrideStrings overrideStrings;
    private final ImageLoader nhlImageUtil;
    private final PreferencesHelper preferencesHelper;
    private final AppUtilities utilities;
    private final AppResources resources;

    private final PlayoffsGameWrapper.GameWrapperListener listener;

    /**
     * Public so callers can read the model this row was built from; it is fixed at construction.
     */
    public final RoundGameViewModel gameViewModel;
    /**
     * Passed unchanged as the streamId argument of onGameClicked when the row is tapped.
     */
    private final int gameIndex;

    /**
     * Receives the two click actions of a row; bind registers them only when the game number is
     * positive.
     */
    public interface GameWrapperListener {
        void onSeriesClicked(RoundGameViewModel gameViewModel);
        void onGameClicked(Game game, int streamId);
    }

    /**
     * Holds injected instances of the five services the constructor needs, so a caller can obtain
     * them from Dagger once and hand them to each new wrapper.
     */
    public static final class GameWrapperDependencies {

        @Inject
        public GameWrapperDependencies() {
        }

        @Inject public OverrideStrings overrideStrings;
        @Inject public ImageLoader nhlImageUtil;
        @Inject public PreferencesHelper preferencesHelper;
        @Inject public AppUtilities utilities;
        @Inject public AppResources resources;
    }

    public PlayoffsGameWrapper(OverrideStrings overrideStrings, ImageLoader nhlImageUtil, PreferencesHelper preferencesHelper, AppUtilities utilities,
                               AppResources resources, RoundGameViewModel gameViewModel,
                               int gameIndex, PlayoffsGameWrapper.GameWrapperListener listener) {

        super(ItemViewType.playoffsGame);

        this.overrideStrings = overrideStrings;
        this.nhlImageUtil = nhlImageUtil;
        this.preferencesHelper = preferencesHelper;
        this.utilities = utilities;
        this.resources = resources;
        this.listener = listener;

        this.gameViewModel = gameViewModel;
        this.gameIndex = gameIndex;
    }

    /**
     * Holds the row's views; PlayoffsGameWrapper$Binding_ViewBinding fills these fields from the
     * ids in the BindView annotations.
     */
    public static class Binding extends ItemBinding {

        @BindView(R.id.awayteamLogo) ImageView awayTeamLogo;
        @BindView(R.id.homeTeamLogo) ImageView homeTeamLogo;

        @BindView(R.id.gameMatchupTextView) TextView gameMatchupTextView;
        @BindView(R.id.gameDescriptionTextView) TextView gameDescriptionTextView;
        @BindView(R.id.gameNumberTextView) TextView gameLabelTextView;
        @BindView(R.id.awayTeamNameTextView) TextView awayTeamNameTextView;
        @BindView(R.id.homeTeamNameTextView) TextView homeTeamNameTextView;
        @BindView(R.id.awayTeamScoreTextView) TextView awayTeamScoreTextView;
        @BindView(R.id.homeTeamScoreTextView) TextView homeTeamScoreTextView;
        @BindView(R.id.gameStatus) TextView gameStatusTextView;
        @BindView(R.id.broadcasterImage1) ImageView broadcasterLogo;
        @BindView(R.id.broadcasterTextView1) TextView broadcasterTextView;
        @BindView(R.id.viewFullSeriesLink) TextView viewFullSeriesLink;
        @BindView(R.id.gameContainer) View gameContainer;

        public Binding(View view) {
            super(view);
        }
    }

    @Override
    public final void bind(ItemBinding binding) {
        // The cast expects the Binding made for this row type; any other ItemBinding throws
        // ClassCastException here.
        Binding holder = (Binding) binding;

        holder.gameMatchupTextView.setText(gameViewModel.getGameHeader());

        // Home pairs with tbdLogoA and away with tbdLogoB; each call also clears any fade filter,
        // so only the lost-series checks below can add it back.
        bindTeam(holder.homeTeamLogo, holder.homeTeamNameTextView, gameViewModel.getTbdLogoA(), gameViewModel.getHomeTeamAbbreviation(), gameViewModel.getHomeTeamName());
        bindTeam(holder.awayTeamLogo, holder.awayTeamNameTextView, gameViewModel.getTbdLogoB(), gameViewModel.getAwayTeamAbbreviation(), gameViewModel.getAwayTeamName());

        // A game number of zero or less hides the whole row; the click listeners are cleared and
        // the broadcaster views are then left as the recycled view had them.
        if(gameViewModel.getGameNumber() > 0) {
            holder.gameContainer.setVisibility(View.VISIBLE);
            holder.gameLabelTextView.setText(String.valueOf(gameViewModel.getGameNumber()));

            if (!preferencesHelper.isSpoilerFree()) {
                // Outside spoiler-free mode, a team that has lost the series gets the faded filter
                // color on its logo; the filter was cleared in bindTeam, so a team that has not
                // lost shows a plain logo.
                int filterColor = resources.getColor(R.color.faded_logo_filter_color);
                if (gameViewModel.isHomeTeamLostSeries()) {
                    holder.homeTeamLogo.setColorFilter(filterColor);
                }

                if (gameViewModel.isAwayTeamLostSeries()) {
                    holder.awayTeamLogo.setColorFilter(filterColor);
                }

                // Scores appear only for live or final games; other states blank both fields so a
                // recycled row shows no old score.
                if(gameViewModel.isFinal() || gameViewModel.isLive()) {
                    holder.awayTeamScoreTextView.setText(String.valueOf(gameViewModel.getAwayTeamScore()));
                    holder.homeTeamScoreTextView.setText(String.valueOf(gameViewModel.getHomeTeamScore()));
                } else {
                    holder.awayTeamScoreTextView.setText("");
                    holder.homeTeamScoreTextView.setText("");
                }
                holder.gameDescriptionTextView.setText(gameViewModel.getGameSubHeader());

                // A game counts as scheduled only with a non-null time and the abstract state
                // Preview; any other state goes to the live or final branch.
                DateTime gameTime = gameViewModel.getGameTime();
                // If the game is scheduled
                if (gameTime != null && "Preview".equals(gameViewModel.getGameStatusAbstractState())) {
                    String timeText;
                    // Handle TBD games
                    if (Status.isTBD(gameViewModel.getGameStatusCode())) {
                        // A TBD game shows just the day, printed with the final-game day pattern
                        // and wrapped in the TBD format, while other scheduled games use the full
                        // game-time pattern.
                        timeText = overrideStrings.getStringWithFormat(R.string.playoffs_game_tbd_format, formatTime(R.string.playoffs_final_game_day_format, gameTime));
                    } else {
                        timeText = formatTime(R.string.playoffs_game_time_format, gameTime);
                    }
                    holder.gameStatusTextView.setText(timeText);
                } else {
                    // If the game is not final (ie it is in progress)
                    if(!gameViewModel.isFinal()) {
                        // The format receives the remaining time first and the period ordinal
                        // second.
                        String gameStatus = overrideStrings.getStringWithFormat(R.string.playoffs_game_status_format, gameViewModel.getCurrentPeriodTimeRemaining(), gameViewModel.getCurrentPeriodOrdinal());
                        holder.gameStatusTextView.setText(gameStatus);
                    } else {
                        // gameViewModel is final
                        StringBuilder finalLabelBuilder = new StringBuilder(gameViewModel.getGameStatusDetailedState());
                        // The ordinal is appended only when the period number exceeds 3, so a
                        // detailed state Final in period 4 reads Final/<ordinal>, then a newline
                        // and the game day.
                        if (gameViewModel.getCurrentPeriod() > 3) {
                            finalLabelBuilder.append("/").append(gameViewModel.getCurrentPeriodOrdinal());
                        }

                        String gameTimeText = formatTime(R.string.playoffs_final_game_day_format, gameViewModel.getGameTime());
                        finalLabelBuilder.append("\n").append(gameTimeText);
                        holder.gameStatusTextView.setText(finalLabelBuilder.toString());
                    }
                }
            } else {
                // Spoiler-free mode blanks the scores, description and status, and no fade filter
                // is applied, so the result is not shown.
                holder.awayTeamScoreTextView.setText("");
                holder.homeTeamScoreTextView.setText("");
                holder.gameDescriptionTextView.setText("");
                holder.gameStatusTextView.setText("");
            }

            // The method references are bound to this wrapper, so a reused row reports the game it
            // currently shows.
            holder.viewFullSeriesLink.setOnClickListener(this::onSeriesLinkClicked);
            holder.view.setOnClickListener(this::onGameRowClicked);

            // Final games and games with no broadcaster name hide both broadcaster views.
            if (gameViewModel.isFinal() || TextUtils.isEmpty(gameViewModel.getBroadcasterName())) {
                holder.broadcasterLogo.setVisibility(View.GONE);
                holder.broadcasterTextView.setVisibility(View.GONE);
            } else {
                //When several broadcasters are listed for a game we just put them in a TextView.
                if (gameViewModel.getBroadcasterName().contains(",")) {
                    holder.broadcasterLogo.setVisibility(View.GONE);
                    holder.broadcasterTextView.setVisibility(View.VISIBLE);
                    holder.broadcasterTextView.setText(gameViewModel.getBroadcasterName());
                } else {
                    holder.broadcasterTextView.setVisibility(View.GONE);
                    holder.broadcasterLogo.setVisibility(View.VISIBLE);
                    // A single broadcaster name is passed to the image loader with the broadcaster
                    // logo URL string, and the logo replaces the text view.
                    nhlImageUtil.loadImage(holder.broadcasterLogo, gameViewModel.getBroadcasterName(), overrideStrings.getString(R.string.broadcaster_logo_url), null);
                }
            }
        } else {
            holder.gameContainer.setVisibility(View.GONE);
            holder.viewFullSeriesLink.setOnClickListener(null);
            holder.view.setOnClickListener(null);
        }

    }

    private void onSeriesLinkClicked(View view) {
        listener.onSeriesClicked(gameViewModel);
    }

    private void onGameRowClicked(View view) {
        listener.onGameClicked(gameViewModel.getGame(), gameIndex);
    }

    /**
     * The pattern is read from an override string on each call, and Joda prints the date with it;
     * a null date prints as the current time in Joda.
     */
    private String formatTime(int resourceIdForPattern, DateTime date) {
        return DateTimeFormat.forPattern(overrideStrings.getString(resourceIdForPattern)).print(date);
    }

    /**
     * With a TBD logo URL the name view is cleared, so a recycled row does not keep a previous
     * team's name.
     */
    private void bindTeam(ImageView logoView, TextView nameView, String tbdLogoUrl, String abbreviation, String fullName) {
        // Clears a fade filter left by the previous game bound to this row, so only bind's
        // lost-series checks set it.
        logoView.setColorFilter(null);
        if (!TextUtils.isEmpty(tbdLogoUrl)) {
            // The URL overload takes the URL before the view, while the abbreviation overload
            // takes the view first.
            nhlImageUtil.loadImage(tbdLogoUrl, logoView, null);
            nameView.setText("");
        } else {
            nhlImageUtil.loadImage(logoView, abbreviation);
            nameView.setText(fullName);
        }
    }
}
