/*
 * A bottom sheet that describes one moment of a game and offers to play video from it.
 * showUpcoming covers a point with no play, and showScoringPlay covers a specific play. Each fills
 * the title, the player section, the buttons and the accessibility text, then expands the sheet.
 * The BottomSheetBehavior field is assigned only in onAttachedToWindow, where the sheet starts
 * hidden, so both show methods and collapseSheet need the view to be attached first. init saves
 * the headshot's original top constraints from the layout so that showScoringPlay can restore them
 * after an ad has moved the headshot below the divider.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.gamecenter.GameCenterAdConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import de.hdodenhof.circleimageview.CircleImageView;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders.GameReportActions;

import javax.inject.Inject;

import unnamed.AnalyticsTracker4;
import unnamed.ImageLoader;
import unnamed.WatchFromStartListener;

public class VideoWatchSelectorView extends ConstraintLayout {
    @Inject StringProvider strings;
    @Inject ImageLoader headShotLoader;
    @Inject GameInteractor gameInteractor;
    /**
     * Checked only in updateButtons. When it refuses, the watch-here button stays hidden even if
     * the caller asked for it.
     */
    @Inject AnalyticsTracker4 watchEligibility;

    @BindView(R.id.vwsTitleType) TextView titleType;
    @BindView(R.id.vwsTitleInfo) TextView titleInfo;
    @BindView(R.id.watchFromPeriodStart) Button watchHereCTA;
    @BindView(R.id.watchHighlightsCTA) Button watchHighlightCTA;
    @BindView(R.id.vws_headshot) CircleImageView playerHeadShotView;

    @BindView(R.id.vws_player_info) TextView playerInfo;
    @BindView(R.id.vws_assist_info) TextView assistInfo;
    @BindView(R.id.vwsCloseButton) ImageView closeButton;

    @BindView(R.id.vws_head_section) FrameLayout headerContentDescription;
    @BindView(R.id.vws_player_info_section) FrameLayout playerInfoContentDescription;

    @BindView(R.id.gameFlowAd) ImageView gameFlowAd;
    @BindView(R.id.vwsDivider) View bottomDivider;

    /**
     * This is null until onAttachedToWindow runs.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * These are the headshot's top constraints as inflated from the layout. They are captured once
     * and written back whenever a play is shown without an ad.
     */
    private int headShotTopToTop;
    private int headShotTopToBottom;
    private int headShotTopMargin;

    public VideoWatchSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoWatchSelectorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The person shown depends on the play type: the scorer for a goal, the goalie for a shot, and
     * the shooter for anything else. A null play or a play with no players hides the headshot,
     * name and assist lines. Their old text is left in place but is not visible.
     */
    private void updatePlayerInfo(final Game game, final ScoringPlay play) {
        boolean hasPlayerPlay = play != null && !play.getPlayers().isEmpty();

        if (hasPlayerPlay) {
            final ScoringPlay.Player player;

            if (play.isGoal()) {
                player = play.getScorer();
            } else if (play.isShot()) {
                player = play.getGoalie();
            } else {
                player = play.getShooter();
            }

            // A missing player is replaced with an empty Player, so the headshot load and the name
            // lookups below still have an object to call.
            final ScoringPlay.Player safePlayer = player != null ? player : new ScoringPlay.Player();
            headShotLoader.loadPlayerImage(playerHeadShotView, safePlayer.getPlayerId(), null);

            if (play.isGoal()) {
                StringBuilder assistText = new StringBuilder();
                for (ScoringPlay.Player assistPlayer : play.getAssistPlayers()) {
                    // A separator is added before every entry except the first, so three assists
                    // give three formatted entries joined by two commas.
                    if (assistText.length() != 0) {
                        assistText.append(", ");
                    }

                    // last name and season total of each assisting player
                    assistText.append(strings.getStringWithFormat(R.string.res_0x7f120c3a_game_config_assists_details_format,
                            assistPlayer.getPlayer().getLastNameFromFullName(),
                            assistPlayer.getSeasonTotal()));
                }

                String scoreText = formatScore(game, play, false);
                // No assists selects the unassisted format, which carries only the score.
                // Otherwise the assisted format takes both the assist list and the short-form
                // score.
                assistInfo.setText(assistText.length() == 0 ?
                        strings.getStringWithFormat(R.string.res_0x7f120c6d_pressure_unassisted_info_format, scoreText)
                        :
                        strings.getStringWithFormat(R.string.res_0x7f120c38_game_config_assisted_by_format, assistText, scoreText));

                // long-form player name, assists and long-form score
                final String formattedPlayerName = safePlayer.getPlayer().getFullName();
                final String accessibleContentDescription = strings.getStringWithFormat(
                        R.string.res_0x7f1207d5_accessibility_storyline_header_goal_format,
                        formattedPlayerName,
                        assistText.toString(),
                        formatScore(game, play, true));
                // The spoken version uses full names and the long-form score, while the visible
                // lines use the short forms.
                setAccessibleDescription(playerInfoContentDescription, accessibleContentDescription);

                // The scorer's line reuses the assist-details format, this time with the full name
                // instead of the last name.
                playerInfo.setText(strings.getStringWithFormat(R.string.res_0x7f120c3a_game_config_assists_details_format,
                        safePlayer.getPlayer().getFullName(),
                        safePlayer.getSeasonTotal()));
            } else {
                // The assist line is blanked for non-goals so text left from an earlier goal does
                // not stay visible.
                playerInfo.setText(safePlayer.getPlayer().getFullName());
                assistInfo.setText("");
            }
        }

        playerHeadShotView.setVisibility(hasPlayerPlay ? View.VISIBLE : View.GONE);
        playerInfo.setVisibility(hasPlayerPlay ? View.VISIBLE : View.GONE);
        assistInfo.setVisibility(!hasPlayerPlay ? View.GONE : View.VISIBLE);
    }

    private void setTitle(String title, String info) {
        titleType.setText(title);
        titleInfo.setText(info);
    }

    /**
     * The view is made visible and focusable so TalkBack can land on it and read the new
     * description.
     */
    private void setAccessibleDescription(View view, String contentDescription) {
        view.setContentDescription(contentDescription);
        view.setVisibility(VISIBLE);
        view.setFocusable(true);
        //force TalkBack to read the update
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    /**
     * The checks run in order: goal, shot, goal post, then anything else. For a goal, empty net
     * comes first, then power-play or short-handed strength, and otherwise the raw event text.
     * shouldUseFullMessage only changes the strength case: the short code in the title and the
     * full name in the spoken header.
     */
    private String getEventLabel(ScoringPlay play, boolean shouldUseFullMessage) {
        String eventLabel;

        if (play.isGoal()) {
            if (play.wasEmptyNet()) {
                eventLabel = strings.getString(R.string.res_0x7f120468_empty_net);
            } else {
                final ScoringPlay.Strength strength = play.getResult().getStrength();
                if (strength.isPowerPlayGoal() | strength.isShortHandedGoal()) { //Power Play || Short-handed -run both conditions: code, name
                    eventLabel = shouldUseFullMessage ? strength.getName() : strength.getCode();
                } else {
                    eventLabel = play.getResult().getEvent();
                }
            }
        } else if (play.isShot()) {
            eventLabel = strings.getString(R.string.res_0x7f120c6a_pressure_shot_post);
        } else if (play.isGoalPost()) {
            eventLabel = strings.getString(R.string.res_0x7f120b9e_is_goal_post);
        } else {
            eventLabel = play.getResult().getEvent();
        }

        return eventLabel;
    }

    /**
     * Views are bound before the headshot's layout params are read, because playerHeadShotView is
     * null until ButterKnife.bind has run.
     */
    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_selector_view, this, true);

        ButterKnife.bind(this);

        closeButton.setOnClickListener(this::onCloseClicked);

        // This is read before any ConstraintSet is applied, so the saved values come from the
        // inflated layout.
        final ConstraintLayout.LayoutParams headShotParams = (ConstraintLayout.LayoutParams) playerHeadShotView.getLayoutParams();
        headShotTopToTop = headShotParams.topToTop;
        headShotTopToBottom = headShotParams.topToBottom;
        headShotTopMargin = headShotParams.topMargin;

        // The sheet uses the default (auto) accessibility importance.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    /**
     * Public entry point for watching from a given number of seconds into the game. It plays the
     * video and then tracks the action through the presenter.
     */
    public static void watchFromStart(final GameReportActions gameReportActions,
                                      final Game game,
                                      final long secondsFromStart,
                                      GameCenterActivityPresenter presenter,
                                      View view) {
        seekAndWatch(gameReportActions, game, secondsFromStart, presenter, view);
    }

    private static void seekAndWatch(GameReportActions gameReportActions, Game game, long secondsFromStart, GameCenterActivityPresenter presenter, View view) {
        // Seconds become milliseconds in long arithmetic. For example, 125 s becomes 125000 ms.
        gameReportActions.watchFrom(game, secondsFromStart * 1000L);
        presenter.trackPlays();
    }


    /**
     * Opens the highlight and then tracks it, which is a different presenter call from the one
     * used when watching from a time.
     */
    private static void watchHighlight(final GameReportActions gameReportActions, final Game game,
                                       final Highlight highlight,
                                       GameCenterActivityPresenter presenter,
                                       View view) {
        gameReportActions.onHighlightClicked(game, highlight);
        presenter.trackSeries();
    }


    /**
     * Seeks like seekAndWatch but records nothing with the presenter. showUpcoming uses it, since
     * it has no presenter to pass.
     */
    private static void seekTo(final GameReportActions gameReportActions,
                               final Game game,
                               final long secondsFromStart,
                               View view) {
        gameReportActions.watchFrom(game, secondsFromStart * 1000L);
    }


    /**
     * The sheet goes to HIDDEN, not to the collapsed state. This uses the field, so it works only
     * after the view has been attached.
     */
    private void collapseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * The close button goes through the same check as outside callers, so closing a sheet that is
     * not expanded does nothing.
     */
    private void onCloseClicked(View view) {
        collapseIfExpanded();
    }

    /**
     * Away team first, then home. long form uses full team names and short form uses
     * abbreviations. The goal counts come from the play itself, so the score is the one at that
     * play, not the current one.
     */
    private String formatScore(Game game, ScoringPlay play, boolean isLongForm){
        Team awayTeam = game.getAwayTeam().getTeam();
        Team homeTeam = game.getHomeTeam().getTeam();
        return strings.getStringWithFormat(R.string.res_0x7f120c6f_pressure_watch_title_score_format,
                isLongForm ? awayTeam.getName() : awayTeam.getAbbreviation(),
                play.getAbout().getGoals().getAway(),
                isLongForm ? homeTeam.getName() : homeTeam.getAbbreviation(),
                play.getAbout().getGoals().getHome());
    }

    /**
     * The watch-here button needs both the caller's flag and the eligibility check. The highlight
     * button depends only on its flag.
     */
    private void updateButtons(boolean watchHere, boolean highlight) {
        watchHereCTA.setVisibility(watchHere && watchEligibility.isWatchAllowed() ? View.VISIBLE : View.GONE);
        watchHighlightCTA.setVisibility(highlight ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a time with no play attached. The player section is hidden, and the description is set
     * on the sheet itself rather than on the header section. A negative secondsFromStart, for
     * example -1, hides the watch button, so there is nothing to seek to.
     */
    public void showUpcoming(final Game game,
                             final long secondsFromStart,
                             final int displayedPeriod,
                             final GameReportActions gameReportActions) {

        final String period = gameInteractor.getPeriodLabel(game, displayedPeriod, false);
        final String time = gameInteractor.getPeriodTimeLabel(game, displayedPeriod);

        setTitle(strings.getString(R.string.res_0x7f120c6e_pressure_upcoming_play), strings.getStringWithFormat(R.string.res_0x7f120b52_game_center_period_clock_format, period, time));

        updateButtons(secondsFromStart >= 0, false);
        updatePlayerInfo(game, null);

        // The listener is replaced on every call, so it always seeks to the most recently shown
        // time.
        watchHereCTA.setOnClickListener(v -> seekTo(gameReportActions, game, secondsFromStart, v));

        // Calling this before the view is attached fails, because the field is still null.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        final String contentDescription = strings.getStringWithFormat(R.string.res_0x7f1207d8_accessibility_storyline_no_play, period, time);
        setContentDescription(contentDescription);

    }

    /**
     * Shows a play: a title made of a team label and an event label, the player section, both
     * buttons where allowed, an optional ad, and a spoken header. Finally the sheet is expanded.
     */
    public void showScoringPlay(final Game game,
                                final ScoringPlay play,
                                final long secondsFromStart,
                                final Highlight highlight,
                                final GameReportActions gameReportActions,
                                final int displayedPeriod,
                                final GameCenterAdConfig adConfig,
                                final GameCenterActivityPresenter presenter) {

        final String period = gameInteractor.getPeriodLabel(game, displayedPeriod, false);
        final String time = gameInteractor.getPeriodTimeLabel(game, displayedPeriod);
        String teamLabel;

        // Goals and goal posts are credited to the play's own team by tri-code. Other plays are
        // labelled with the team abbreviation.
        if (play.isGoal() || play.isGoalPost()) {
            teamLabel = play.getTeam().getTriCode();
        } else {
            // other plays are labelled with the opposing team
            if (play.getTeam().getId() == game.getAwayTeam().getTeam().getId().getValue()) {
                teamLabel = game.getHomeTeam().getTeam().getAbbreviation();
            } else {
                teamLabel = game.getAwayTeam().getTeam().getAbbreviation();
            }
        }

        setTitle(strings.getStringWithFormat(R.string.res_0x7f120c69_pressure_of_team_format, teamLabel, getEventLabel(play, false)),
                strings.getStringWithFormat(R.string.res_0x7f120b52_game_center_period_clock_format, period, time));
        updatePlayerInfo(game, play);
        // The watch button is always requested, though still subject to eligibility. The highlight
        // button shows only when a highlight exists.
        updateButtons(true, highlight != null);

        watchHereCTA.setOnClickListener(new WatchFromStartListener(gameReportActions, game, secondsFromStart, presenter));
        // With no highlight, the old click listener stays on the hidden button. It cannot fire
        // because updateButtons has just hidden it.
        if (highlight != null) {
            watchHighlightCTA.setOnClickListener(v -> watchHighlight(gameReportActions, game, highlight, presenter, v));
        }

        final String team = play.getTeam().getName();
        final String event = getEventLabel(play, true);
        // The spoken header uses the full team name and the long-form event label, while the
        // visible title uses the short forms.
        final String contentDescription = strings.getStringWithFormat(R.string.res_0x7f1207d3_accessibility_storyline_header_format, team, event, period, time);
        setAccessibleDescription(headerContentDescription, contentDescription);

        // The ad shows only when it is enabled and has an image URL. Otherwise the ad and divider
        // are hidden and the headshot goes back to its original constraints.
        if (adConfig != null && adConfig.shouldDisplayAd() && adConfig.getImageUrl() != null) {
            gameFlowAd.setVisibility(VISIBLE);
            bottomDivider.setVisibility(VISIBLE);

            // move the headshot below the divider under the ad
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(this);
            constraints.clear(playerHeadShotView.getId(), ConstraintSet.TOP);
            constraints.connect(playerHeadShotView.getId(), ConstraintSet.TOP, bottomDivider.getId(), ConstraintSet.BOTTOM);
            // The constraint change stays in place until a play without an ad moves the headshot
            // back.
            constraints.applyTo(this);

            // Glide loads the ad image from its URL into the ad view, tied to that view's
            // lifecycle.
            com.bumptech.glide.Glide.with(gameFlowAd)
                                 .load(adConfig.getImageUrl())
                                 .into(gameFlowAd);
        } else {
            gameFlowAd.setVisibility(GONE);
            bottomDivider.setVisibility(GONE);

            // The three values saved in init are written back, which replaces the top connection
            // made through ConstraintSet in the ad branch.
            final ConstraintLayout.LayoutParams headShotParams = (ConstraintLayout.LayoutParams) playerHeadShotView.getLayoutParams();
            headShotParams.topToTop = headShotTopToTop;
            headShotParams.topToBottom = headShotTopToBottom;
            headShotParams.topMargin = headShotTopMargin;
            playerHeadShotView.setLayoutParams(headShotParams);
        }

        // The sheet is expanded after all content and constraints are set, so it opens with the
        // final layout.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * The behaviour is looked up only once the view is attached. BottomSheetBehavior.from throws
     * if the view's layout params do not carry a BottomSheetBehavior.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(this);
        // Every attach starts the sheet hidden, so nothing shows until a show method is called.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Informs the component to collapse if it is in an expanded state
     */
    public void collapseIfExpanded() {
        // The close is posted so the state change happens after the current click or layout pass.
        // The behaviour is the sheet's own (its layout params'): a game's tabs may be set up before the view is attached.
        if (BottomSheetBehavior.from(this).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            post(this::collapseSheet);
        }
    }
}
