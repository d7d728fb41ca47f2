/*
 * Binds a club-page scoreboard tile for one game, layered on the base holder's binding. It fills
 * the status and label text, both team rows, the broadcasters, the venue, four leader panels, a
 * team image and a no-scores message with a settings link. bind is the only entry point and runs
 * the private helpers in a fixed order. bindLeaders sets panel and image visibility from the view
 * model's leaders, and the preseason and in-progress checks that follow can override it. Inherited
 * state such as currentTeam, homeTeamImage, logoLoader and user is read throughout.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.games.views.TabletGameBroadcasterView;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.LeaderViewModel;
import com.obdezo.gc1112.free.scores.model.PreviewScoreboardViewModel;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.viewholders.GameLeadersViewHolder;
import com.obdezo.gc1112.free.scores.viewholders.CarouselPresenter;
import com.obdezo.gc1112.free.scores.views.TeamRowView;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;

import java.util.List;

import javax.inject.Inject;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.ScoreboardTracker;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;
import unnamed.TeamColorProvider;

/**
 * View models given to bind must be PreviewScoreboardViewModel instances, and
 * TabletPreviewViewHolder_ViewBinding assigns the bound view fields.
 */
public class TabletPreviewViewHolder extends ClubPageScoreboardViewHolderBase {

    /**
     * One panel for each categoryName handled in bindLeaders; each is filled there and is hidden
     * or shown as a group with the other three.
     */
    @BindView(R.id.series_leaders_points)
    ViewGroup leadersViewPoints;

    @BindView(R.id.series_leaders_goals)
    ViewGroup leadersViewGoals;

    @BindView(R.id.series_leaders_toi)
    ViewGroup leadersViewTOI;

    @BindView(R.id.series_leaders_gaa)
    ViewGroup leadersViewGAA;

    @BindView(R.id.scouting_report)
    TextView scoutingReportTextView;

    @BindView(R.id.field_venue)
    TextView gameVenueTextView;

    @BindView(R.id.field_label)
    TextView gameLabelTextView;

    @BindView(R.id.game_time)
    TextView gameStatus;

    @BindView(R.id.game_broadcaster)
    TabletGameBroadcasterView broadcasterView;

    @BindView(R.id.home_team)
    TeamRowView homeTeamView;

    @BindView(R.id.away_team)
    TeamRowView awayTeamView;

    /**
     * Shows the message with the settings link built in setupSettingsLink; it is visible only for
     * a live or finished game outside the preseason.
     */
    @BindView(R.id.game_no_scores)
    TextView gameNoScoresView;

    /**
     * Supplies the status and label text in bind; it comes from injection, not from the gameColors
     * constructor argument handed to the base.
     */
    @Inject
    GameStateUtil gameTextFormatter;

    /**
     * Maps the current team's abbreviation to the colour passed to each leader panel.
     */
    @Inject
    TeamColorProvider teamColors;

    TabletPreviewViewHolder(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig scoreboardConfig, GameActionPage gameActionPage, int index, CarouselAdapterFactory carouselAdapterFactory, GameCarouselAdapter.GameItemListener gameItemListener, ScoreboardTracker analyticsTracker, ClubPageAnalyticsTracker clubTracker, ShortContent shortContent, String sourceName, CarouselPresenter.Factory carouselFactory, PlayoffIntentFactory playoffIntents, StringProvider strings, ConfigRepository configRepository, ImageLoader imageLoader, GameStateUtil gameColors, ClockState.Factory clockStateFactory, ClockManager clockManager, Platform deviceType, User user) {
        super(itemView, scoreboard, displayMode, scoreboardConfig, gameActionPage, index, carouselAdapterFactory, gameItemListener, analyticsTracker, clubTracker, shortContent, sourceName, carouselFactory, playoffIntents, strings, configRepository, imageLoader, gameColors, clockStateFactory, clockManager, deviceType, user);
        // isInEditMode is true in the layout editor preview, where injection is skipped and the
        // injected fields stay null.
        if (!itemView.isInEditMode()) {
            ((NHLApplication) itemView.getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    /**
     * With a current team, updateBroadcasters receives that team and the side it plays; without
     * one, bindGame receives only the game. Either call returns whether there is anything to show,
     * and that sets the view VISIBLE or GONE.
     */
    private void bindBroadcaster(ScoreboardViewModel game) {
        boolean anyContent;

        if (currentTeam != null) {
            // Compares ids: an away team id of 10 and a current team id of 10 gives "away", while
            // a current id of 6 gives "home".
            String teamHomeOrAway = game.getGame().getAwayTeam().getId().getValue() == currentTeam.getId().getValue() ? "away" : "home";
            anyContent =
                    broadcasterView.updateBroadcasters(game.getGame(), currentTeam, true, teamHomeOrAway, user, true);
        } else {
            anyContent = broadcasterView.bindGame(game.getGame(), user);
        }

        broadcasterView.setVisibility(anyContent ? View.VISIBLE : View.GONE);
    }

    /**
     * With leaders present, it binds each one to its panel and hides the team image. With none, it
     * hides the four panels and shows and loads the current team's image instead. It leaves the
     * scouting report alone, which hideLeaders and showLeaders handle.
     */
    private void bindLeaders(PreviewScoreboardViewModel game) {
        List<LeaderViewModel> leadersList = game.leaders;

        if (leadersList != null && !leadersList.isEmpty()) {
            if (homeTeamImage != null) {
                homeTeamImage.setVisibility(View.GONE);
            }

            // One holder is reused for every panel and is given the screen orientation from
            // getOrientation.
            GameLeadersViewHolder leadersViewHolder = new GameLeadersViewHolder(logoLoader, getOrientation());

            // Without a current team the colour is 0.
            int teamPrimaryColor = currentTeam != null ? teamColors.getColor(currentTeam.getAbbreviation()) : 0;

            for (LeaderViewModel leaderViewModel : game.leaders) {
                // Other category names are skipped, and a panel whose category is absent keeps
                // what it showed before.
                switch (leaderViewModel.categoryName) {
                    case "points":
                        leadersViewHolder.bind(leadersViewPoints, leaderViewModel, teamPrimaryColor);
                        break;

                    case "goals":
                        leadersViewHolder.bind(leadersViewGoals, leaderViewModel, teamPrimaryColor);
                        break;

                    case "timeOnIcePerGame":
                        leadersViewHolder.bind(leadersViewTOI, leaderViewModel, teamPrimaryColor);
                        break;

                    case "gaa":
                        leadersViewHolder.bind(leadersViewGAA, leaderViewModel, teamPrimaryColor);
                        break;
                }
            }
        } else {
            // The points panel's state stands for all four, which this branch hides together.
            if (leadersViewPoints.getVisibility() != View.GONE) {
                leadersViewPoints.setVisibility(View.GONE);
                leadersViewGoals.setVisibility(View.GONE);
                leadersViewTOI.setVisibility(View.GONE);
                leadersViewGAA.setVisibility(View.GONE);
            }

            if (homeTeamImage != null && homeTeamImage.getVisibility() != View.VISIBLE) {
                homeTeamImage.setVisibility(View.VISIBLE);
            }

            // Loads the current team's image into homeTeamImage in place of the panels.
            logoLoader.loadTeamImage(homeTeamImage, currentTeam);
        }
    }

    /**
     * Returns the Configuration orientation constant, such as portrait or landscape.
     */
    private int getOrientation() {
        return itemView.getResources().getConfiguration().orientation;
    }

    /**
     * Hides the scouting report along with the four panels; showLeaders reverses exactly these
     * five views.
     */
    private void hideLeaders() {
        scoutingReportTextView.setVisibility(View.GONE);
        leadersViewGAA.setVisibility(View.GONE);
        leadersViewGoals.setVisibility(View.GONE);
        leadersViewPoints.setVisibility(View.GONE);
        leadersViewTOI.setVisibility(View.GONE);
    }

    private void showLeaders() {
        scoutingReportTextView.setVisibility(View.VISIBLE);
        leadersViewGAA.setVisibility(View.VISIBLE);
        leadersViewGoals.setVisibility(View.VISIBLE);
        leadersViewPoints.setVisibility(View.VISIBLE);
        leadersViewTOI.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(ScoreboardViewModel game) {
        // The base binding runs first; currentTeam, homeTeamImage and logoLoader used below belong
        // to the base class.
        super.bind(game);
        // The settings link message is rebuilt on every bind, even when it stays hidden.
        setupSettingsLink();

        Game gameModel = game.getGame();
        // In progress means live or finished, so a finished non-preseason game gets the no-scores
        // message below rather than leaders.
        boolean gameInProgress = gameModel.getStatus().isLive() || gameModel.getStatus().isFinished();
        gameStatus.setText(gameTextFormatter.getGameStatusText(gameModel, game.allowDayWithGameTime(), gameInProgress));
        // The label call gets the opposite flag to the status call.
        gameLabelTextView.setText(gameTextFormatter.getGameLabelText(gameModel, !gameInProgress));

        // Both rows get the same game and flags except the second argument, which is true for the
        // home row and false for the away row.
        homeTeamView.bindGame(game.getGame(), true, false, gameInProgress, game.showAbbreviationFor480(), true);
        awayTeamView.bindGame(game.getGame(), false, false, gameInProgress, game.showAbbreviationFor480(), true);

        bindBroadcaster(game);

        // A missing venue, or a venue with an empty name, hides the venue view; visibility is set
        // only when it differs.
        String venueName = (gameModel.getVenue() != null) ? gameModel.getVenue().getName() : "";
        if (!TextUtils.isEmpty(venueName)) {
            gameVenueTextView.setText(venueName);
            if (gameVenueTextView.getVisibility() != View.VISIBLE) {
                gameVenueTextView.setVisibility(View.VISIBLE);
            }
        } else {
            if (gameVenueTextView.getVisibility() != View.GONE) {
                gameVenueTextView.setVisibility(View.GONE);
            }
        }

        // Throws ClassCastException unless the view model is a PreviewScoreboardViewModel.
        PreviewScoreboardViewModel previewGame = (PreviewScoreboardViewModel) game;
        bindLeaders(previewGame);

        // These checks run after bindLeaders and override it. Preseason hides the leaders and
        // shows the team image. A live or finished game shows the no-scores message and hides the
        // image and leaders. Otherwise the message is hidden and, when there are leaders, the
        // leaders and scouting report are shown.
        if (previewGame.getGame().isPreseason()) {
            hideLeaders();
            gameNoScoresView.setVisibility(View.GONE);
            homeTeamImage.setVisibility(View.VISIBLE);
            logoLoader.loadTeamImage(homeTeamImage, currentTeam);

        } else {
            if (gameInProgress) {
                gameNoScoresView.setVisibility(View.VISIBLE);
                homeTeamImage.setVisibility(View.GONE);
                hideLeaders();
            } else {
                gameNoScoresView.setVisibility(View.GONE);
                // With no leaders nothing changes here, leaving the team image that bindLeaders
                // showed.
                if (previewGame.leaders != null && !previewGame.leaders.isEmpty()) {
                    homeTeamImage.setVisibility(View.GONE);
                    showLeaders();
                }
            }
        }
    }

    /**
     * Builds the no-scores message by formatting the template with the link text, then makes that
     * text a clickable span that opens SettingsActivity.
     */
    void setupSettingsLink() {
        Resources resources = itemView.getResources();
        String gameNoScoresTemplate = resources.getString(R.string.club_tile_no_scores_template);
        String linkText = resources.getString(R.string.club_tile_no_scores_settings_link);
        // The link takes the colour of the message around it.
        final int textColor = gameNoScoresView.getCurrentTextColor();
        // The link text goes into the template through String.format, so the template's format
        // specifier decides where it appears.
        String formatted = String.format(gameNoScoresTemplate, linkText);
        SpannableStringBuilder ss = new SpannableStringBuilder(formatted);

        ClickableSpan linkClickListener = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SettingsActivity.start(widget.getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // A colour of 0 leaves the link colour that super.updateDrawState applied;
                // underlining is always removed.
                if (textColor != 0) {
                    ds.setColor(textColor);
                }
            }
        };

        // Spans the first occurrence of linkText, end exclusive: link text of 8 characters found
        // at index 20 gives the range 20 to 28.
        ss.setSpan(linkClickListener, formatted.indexOf(linkText), formatted.indexOf(linkText) + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gameNoScoresView.setText(ss);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpan; without it onClick
        // would not run.
        gameNoScoresView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
