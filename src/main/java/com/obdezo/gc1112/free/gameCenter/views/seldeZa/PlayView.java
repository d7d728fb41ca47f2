/*
 * Renders one game play as an expandable list row. bind() fills the logo, play label, period
 * clock, description, score line, mini rink and player details from a ScoringPlay, then applies
 * the requested expanded state without animation. Collapsed, the row's height is cut off at the
 * top of the expanded players view; tapping the arrow animates the height between that top and the
 * full measured height and reports the new state to the ExpandListener. When a highlight exists, a
 * video presenter taken once from a provider plays it into the row's surface. The presenter is set
 * up and started on attach and stopped and destroyed on detach, using the lifecycle owner from the
 * latest bind.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.presenters.SeldeZaVideoPresenter;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.ImageLoader;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TeamColorProvider;

public class PlayView extends ConstraintLayout {

    /**
     * Injected through the application component in initView, except in the layout editor.
     */
    @Inject
    ImageLoader logoLoader;
    @Inject
    StringProvider strings;
    @BindView(R.id.team_logo)
    ImageView teamLogo;
    @BindView(R.id.play_type)
    TextView playType;
    @BindView(R.id.period_information)
    TextView periodInformation;
    @BindView(R.id.play_description)
    TextView playDescription;
    @BindView(R.id.expanded_player_view)
    ExpandedPlayPlayersView expandedPlayPlayerView;
    @BindView(R.id.play_expand_state)
    ImageView playExpandState;
    /**
     * This view and the ones through vodPLoadingProgressBar (except miniRinkView) are looked up
     * optionally and may stay null when the inflated layout lacks them, so the helpers that touch
     * them check for null first.
     */
    @BindView(R.id.play_by_play_video_surface)
    View seldeZaVideoSurface;
    @BindView(R.id.play_by_play_highlight_image)
    HighlightImageView seldeZaHighlightItemView;
    @BindView(R.id.play_vod_controls)
    SeldeZaVodPlayerControls vodPlayerControls;
    @BindView(R.id.score_status)
    TextView currentScoreAndLeader;
    @BindView(R.id.goal_type)
    TextView goalType;
    @BindView(R.id.goal_type_group)
    Group goalTypeGroup;
    @BindView(R.id.play_vod_progress_bar)
    ProgressBar vodPLoadingProgressBar;
    @BindView(R.id.mini_rink)
    MiniRinkView miniRinkView;
    /**
     * Current expanded state, written only in setExpanded and read again whenever the players view
     * is laid out.
     */
    private boolean expanded;
    /**
     * Built on the first animated toggle, with both end heights fixed at that moment; start()
     * expands and reverse() collapses.
     */
    private ValueAnimator expandAnimator;
    /**
     * Highlight from the last bind; getLoadingView uses it to decide whether the player gets a
     * loading indicator.
     */
    private Highlight highlight;
    /**
     * Taken from the provider on the first bind that has a highlight, then kept for later binds.
     */
    private SeldeZaVideoPresenter videoPresenter;
    private LifecycleOwner lifecycleOwner;
    /**
     * Set by a bind without a highlight; it makes updateVideoVisibility hide the thumbnail,
     * surface and spinner whatever its argument.
     */
    private boolean noHighlight;
    /**
     * Localized away rink-side label, read once in initView and compared with each period's away
     * goal side.
     */
    private String awaySide;

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors go through initView, so injection, inflation and binding happen
        // however the view is created.
        initView(attrs);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The last argument tells the rink whether, in the chosen period, the away goal is on the side
     * named by awaySide; the comparison ignores letter case.
     */
    private void updateMiniRink(ScoringPlay play, LiveFeed.Teams teams, int playerColor, Period selectedPeriod) {
        miniRinkView.showPlay(
                play,
                teams.getAway().getAbbreviation(),
                teams.getHome().getAbbreviation(),
                playerColor,
                awaySide.equalsIgnoreCase(selectedPeriod.getAwayGoal().getRinkSide())
        );
    }

    /**
     * Animator update callback: each frame's Integer from ofInt becomes the row's exact layout
     * height, and the posted requestLayout asks for another layout pass after the change.
     */
    private void applyAnimatedHeight(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = (Integer) animation.getAnimatedValue();
        this.setLayoutParams(layoutParams);
        post(PlayView.this::requestLayout);
    }

    /**
     * The collapsed height depends on the players view's top, so each relayout of that view
     * re-applies the height for the current state.
     */
    private void onExpandedLayoutChanged(View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight,
                                         int oldBottom) {
        updateLayoutHeight(expanded);
    }

    /**
     * Runs after expanded already holds the new state, so the arrow turns toward it (0 degrees
     * expanded, 180 collapsed) over the same 350 ms as the height animator.
     */
    private void animateExpandArrow() {
        if (expanded) {
            playExpandState.animate()
                    .rotation(0f)
                    .setDuration(350)
                    .start();
        } else {
            playExpandState.animate()
                    .rotation(180f)
                    .setDuration(350)
                    .start();
        }
    }

    /**
     * Same angles as animateExpandArrow, set at once for non-animated binds.
     */
    private void updateExpandArrow() {
        if (expanded) {
            playExpandState.setRotation(0);
        } else {
            playExpandState.setRotation(180);
        }
    }

    /**
     * The state is stored before anything else so the layout listener and height helpers read the
     * new value; collapsing also pauses playback when a presenter exists.
     */
    private void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;

        if (!expanded && videoPresenter != null) {
            videoPresenter.getPlaybackControls().pause();
        }

        // With animation, the animator runs from the collapsed top to the measured full height, or
        // back when reversed; without it, arrow and height are set directly.
        if (animate) {
            ensureExpandAnimator();
            animateExpandArrow();

            if (expanded) {
                expandAnimator.start();
            } else {
                expandAnimator.reverse();
            }
        } else {
            updateExpandArrow();
            updateLayoutHeight(expanded);
        }
    }

    /**
     * true shows the video surface and hides the thumbnail, false does the opposite. The spinner
     * is only changed in the no-highlight case, where all three views are hidden; otherwise its
     * visibility is left to the player.
     */
    private void updateVideoVisibility(boolean showVideo) {
        if (seldeZaVideoSurface == null || seldeZaHighlightItemView == null || vodPLoadingProgressBar == null) {
            return;
        }

        if (noHighlight) {
            seldeZaHighlightItemView.setVisibility(View.GONE);
            seldeZaVideoSurface.setVisibility(View.GONE);
            vodPLoadingProgressBar.setVisibility(View.GONE);
            return;
        }

        seldeZaHighlightItemView.setVisibility(showVideo ? View.GONE : View.VISIBLE);
        seldeZaVideoSurface.setVisibility(showVideo ? View.VISIBLE : View.GONE);
    }

    /**
     * WRAP_CONTENT is -2, so only the collapsed case can give zero, which means the players view
     * has not been laid out yet. The height is then left alone until the layout listener calls
     * again. It is written only when it changes, which stops the listener that fires after each
     * relayout from setting it again and again.
     */
    private void updateLayoutHeight(boolean expanded) {
        // collapsed, the view ends where the expanded players view begins
        int desiredHeight = expanded ? LayoutParams.WRAP_CONTENT : expandedPlayPlayerView.getTop();
        if (desiredHeight != 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            if (layoutParams.height != desiredHeight) {
                layoutParams.height = desiredHeight;
                setLayoutParams(layoutParams);
                post(PlayView.this::requestLayout);
            }
        }
    }

    /**
     * Collapsed, this builds the row's spoken text from team, play label, time, period ordinal and
     * description; expanded, it only labels the players view and rink diagram and leaves the row's
     * own description as it was.
     */
    private void updateContentDescription(ScoringPlay play, boolean expanded) {
        String contentDescriptionFormat = "%s%s, %s%s%s Period, %s";
        ScoringPlay.PlayAbout playAbout = play.getAbout();
        String teamNamePrefix = "";

        // Time is expected as minutes, colon, seconds; e.g. "12:05" gives " 12" plus the minutes
        // string and ", ", then " 05 " plus the seconds string and ", ", while "00:30" drops the
        // minutes part entirely.
        int minutesPadding = playAbout.getPeriodTimeRemaining().indexOf(':');
        String minutes = playAbout.getPeriodTimeRemaining().substring(0, minutesPadding);
        minutes = minutes.equals("00") ? "" : " " + minutes + strings.getString(R.string.minutes) + ", ";
        String seconds = playAbout.getPeriodTimeRemaining().substring(minutesPadding + 1);
        seconds = seconds.equals("00") ? "" : " " + seconds + " " + strings.getString(R.string.seconds) + ", ";

        if (expanded) {
            if (expandedPlayPlayerView != null) {
                expandedPlayPlayerView.setContentDescription(strings.getString(R.string.players));
                expandedPlayPlayerView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            miniRinkView.setContentDescription("Rink Diagram");
            miniRinkView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            return;
        }

        // Without a team the prefix stays empty, so the text starts with the play label.
        if (play.getTeam() != null) {
            teamNamePrefix = play.getTeam().getName() + ", ";
        }

        setContentDescription(String.format(contentDescriptionFormat, teamNamePrefix, playType.getText(), minutes, seconds,
                playAbout.getOrdinalNum(), playDescription.getText()));
    }

    /**
     * Shows the goal-type row only for goals with a non-empty secondary type, and only when both
     * text views exist. The score is written winner first: a 3-2 home lead gives 3, 2 and the home
     * abbreviation, and equal scores use the tied string in place of an abbreviation.
     */
    private void updateScoreAndLeader(ScoringPlay scoringPlays, LiveFeed.Teams teams) {
        // Starts as GONE, so a play that fails any check hides a group left visible by an earlier
        // bind of this row.
        int visibility = View.GONE;

        if (currentScoreAndLeader != null && goalType != null) {
            if (scoringPlays.isGoal()
                    && scoringPlays.getResult().getSecondaryType() != null
                    && !scoringPlays.getResult().getSecondaryType().isEmpty()) {

                ScoringPlay.PlayScore scores = scoringPlays.getAbout().getGoals();
                int higherScore = scores.getWinningScore();
                int lowerScore = scores.getLosingScore();
                String leaderAbbr;

                if (higherScore == lowerScore) {
                    leaderAbbr = strings.getString(R.string.tied);
                } else if (scores.isHomeWinning()) {
                    leaderAbbr = teams.getHome().getAbbreviation();
                } else {
                    leaderAbbr = teams.getAway().getAbbreviation();
                }

                currentScoreAndLeader.setText(strings.getStringWithFormat(R.string.goal_leader_status,
                        new Object[]{higherScore, lowerScore, leaderAbbr}));
                currentScoreAndLeader.setContentDescription(higherScore + strings.getString(R.string.to) + " " + lowerScore + ", " + leaderAbbr);
                goalType.setText(scoringPlays.getResult().getSecondaryType());
                visibility = View.VISIBLE;
            }
        }

        if (goalTypeGroup != null) {
            goalTypeGroup.setVisibility(visibility);
        }
    }

    /**
     * With a highlight, makes sure a presenter exists, shows the image and duration and wires the
     * click to start playback; the thumbnail's visibility is then set on attach by
     * updateVideoVisibility. Without one, it sets noHighlight and hides all three video views.
     */
    private void bindHighlight(Highlight highlight, Provider<SeldeZaVideoPresenter> videoPresenterProvider, CloseListener onClose) {
        if (seldeZaHighlightItemView == null || seldeZaVideoSurface == null || vodPLoadingProgressBar == null) {
            return;
        }

        if (highlight != null) {
            if (videoPresenter == null) {
                videoPresenter = videoPresenterProvider.get();
            }

            noHighlight = false;

            seldeZaHighlightItemView.setImageWithDescription(highlight.getImageUrl(), highlight.getDuration(), strings.getString(R.string.watch_highlight_hint));
            // Replaced on every bind, so the click captures the current highlight and close
            // listener.
            seldeZaHighlightItemView.setOnClickListener((v) -> onHighlightClicked(onClose, highlight, v));
            return;
        }

        noHighlight = true;

        seldeZaHighlightItemView.setVisibility(GONE);
        seldeZaVideoSurface.setVisibility(GONE);
        vodPLoadingProgressBar.setVisibility(GONE);
    }

    /**
     * Play periods count from 1, so period 2 reads index 1. A period beyond the list, e.g. period
     * 5 with three periods, falls back to the first period; the rink is hidden only when the line
     * score has no periods.
     */
    private void bindMiniRink(ScoringPlay scoringPlay, LineScore lineScore, LiveFeed.Teams teams, int playerColor) {
        int index = scoringPlay.getAbout().getPeriod() - 1;

        Period selectedPeriod = null;

        if (index < lineScore.getPeriods().size()) {
            selectedPeriod = lineScore.getPeriods().get(index);
        }

        // fall back to the first period when the play's period is not in the line score
        if (selectedPeriod == null && !lineScore.getPeriods().isEmpty()) {
            selectedPeriod = lineScore.getPeriods().get(0);
        }

        miniRinkView.setVisibility(selectedPeriod == null ? GONE : VISIBLE);
        if (selectedPeriod != null) {
            Period finalSelectedPeriod = selectedPeriod;
            // Deferred with post; the final copy lets the lambda capture the chosen period.
            miniRinkView.post(() -> updateMiniRink(scoringPlay, teams, playerColor, finalSelectedPeriod));
        }
    }

    private void setEventBackground(int color) {
        playType.setBackgroundColor(color);
    }

    private void setTeamLogo(ScoringPlay.Team team) {
        logoLoader.loadTeamImage(teamLogo, team.getTriCode());
    }

    /**
     * Power-play and short-handed goals show the strength code, empty-net goals the empty-net
     * string, and other goals and all non-goals the raw event name. Strength is checked first, so
     * a short-handed empty-net goal shows the strength code. The away text color is used only when
     * the play's team matches the away abbreviation; plays with no team get the home color.
     */
    private void updatePlayType(ScoringPlay scoringPlay, ClubColors clubColors, LiveFeed.Teams teams) {
        String eventText;

        if (scoringPlay.isGoal()) {
            ScoringPlay.Strength strength = scoringPlay.getResult().getStrength();

            if (strength.isPowerPlayGoal() || strength.isShortHandedGoal()) {
                eventText = scoringPlay.getResult().getStrength().getCode();
            } else if (scoringPlay.wasEmptyNet()) {
                eventText = strings.getString(R.string.empty_net);
            } else {
                eventText = scoringPlay.getResult().getEvent();
            }
        } else {
            eventText = scoringPlay.getResult().getEvent();
        }

        playType.setText(eventText);
        int textColor;
        if (scoringPlay.getTeam() != null && teams.getAway().getAbbreviation().equals(scoringPlay.getTeam().getTriCode())) {
            textColor = clubColors.getAwayTextColor();
        } else {
            textColor = clubColors.getHomeTextColor();
        }
        playType.setTextColor(textColor);
    }

    /**
     * Builds at most two profiles: the first listed player, then the goalie for goals (if any) or
     * the second listed player otherwise. Lookups go through the game's player map, so a missing
     * key adds null to the list. A play team id equal to the away id picks the home abbreviation
     * as opponent, otherwise the away one. With no players, or a null first player, the players
     * view keeps what it showed before.
     */
    private void bindPlayers(ScoringPlay scoringPlay, Map<String, Person> clubProfiles, LiveFeed.Teams teams, ExpandListener onExpandedChangedListener) {
        List<ScoringPlay.Player> playersInTheScoringPlay = scoringPlay.getPlayers();
        if (!playersInTheScoringPlay.isEmpty() && playersInTheScoringPlay.get(0) != null) {
            List<Person> players = new ArrayList<>();
            String playerKey = Person.getPlayerKey(playersInTheScoringPlay.get(0).getPlayerId().getValue());
            players.add(clubProfiles.get(playerKey));
            if (scoringPlay.getPlayers().size() > 1) {
                if (scoringPlay.isGoal()) {
                    ScoringPlay.Player goalie = scoringPlay.getGoalie();
                    if (goalie != null) {
                        playerKey = Person.getPlayerKey(goalie.getPlayerId().getValue());
                        players.add(clubProfiles.get(playerKey));
                    }
                } else {
                    playerKey = Person.getPlayerKey(playersInTheScoringPlay.get(1).getPlayerId().getValue());
                    players.add(clubProfiles.get(playerKey));
                }
            }

            expandedPlayPlayerView.bindPlayers(
                    players,
                    scoringPlay.getTeam().getTriCode(),
                    scoringPlay.getTeam().getId() == teams.getAway().getId().getValue() ? teams.getHome().getAbbreviation() : teams.getAway().getAbbreviation(),
                    onExpandedChangedListener
            );
        }
    }

    /**
     * Measures once to get the full expanded height, then animates from the collapsed height (the
     * players view's top) to it. Both ends are fixed here, so later content changes from a rebind
     * do not move them.
     */
    private void ensureExpandAnimator() {
        if (expandAnimator == null) {
            measureForAnimation();
            expandAnimator = ValueAnimator.ofInt(expandedPlayPlayerView.getTop(), getMeasuredHeight());
            expandAnimator.setInterpolator(new DecelerateInterpolator());
            expandAnimator.setDuration(350);
            expandAnimator.addUpdateListener(PlayView.this::applyAnimatedHeight);
        }
    }

    /**
     * EXACTLY at the current width keeps text wrapping as on screen, and UNSPECIFIED height lets
     * children report their full height; measure() updates the getMeasuredHeight() the animator
     * reads.
     */
    private void measureForAnimation() {
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Order matters: injection comes before the awaySide lookup through strings, the tablet stub
     * is inflated before ButterKnife.bind so its views can be found, and the layout listener needs
     * the bound players view.
     */
    private void initView(AttributeSet attrs) {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_score_free, this, true);

        boolean isTablet = false;
        if (attrs != null) {
            Theme theme = getContext().getTheme();
            // The TypedArray is recycled in finally, even if reading the attribute throws.
            TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.PlayView, 0, 0);
            try {
                isTablet = ta.getBoolean(R.styleable.PlayView_isTablet, false);
            } finally {
                ta.recycle();
            }
        }

        if (isTablet) {
            ViewStub seldeZaVideoStub = findViewById(R.id.play_by_play_stub);
            seldeZaVideoStub.inflate();
        }

        ButterKnife.bind(this);

        expandedPlayPlayerView.addOnLayoutChangeListener(PlayView.this::onExpandedLayoutChanged);
        awaySide = strings.getString(R.string.away_side);
    }

    /**
     * Toggles from the current state with animation, then reports the new state to the listener.
     */
    private void onExpandClicked(ExpandListener onExpandedChangedListener, @SuppressWarnings("unused") View view) {
        boolean newState = !expanded;
        setExpanded(newState, true);
        onExpandedChangedListener.onExpandedChanged(newState);
    }

    /**
     * The presenter exists here because this listener is set only after bindHighlight obtains one.
     * The close listener runs before playback starts, then the surface replaces the thumbnail.
     */
    private void onHighlightClicked(CloseListener onClose, Highlight highlight, @SuppressWarnings("unused") View view) {
        onClose.onClose();
        videoPresenter.playHighlight(highlight);
        updateVideoVisibility(true);
    }

    /**
     * Entry point for every bind and rebind. Colors and mini rink come first, then text,
     * highlight, players and score. setExpanded applies arrow and height for the given state
     * without animation, and the content description is built last because it reads the play label
     * and description texts set above.
     */
    public void bind(ScoringPlay scoringPlays, Highlight highlight, boolean expanded, LiveFeed.GameData gameData, LineScore lineScore,
                     ClubColors clubColors, CloseListener onClose, ExpandListener onExpandedChangedListener, Provider<SeldeZaVideoPresenter> videoPresenterProvider,
                     LifecycleOwner lifecycleOwner, TeamColorProvider teamColorProvider) {
        this.highlight = highlight;
        this.lifecycleOwner = lifecycleOwner;

        int eventColor;
        LiveFeed.Teams teams = gameData.getTeams();

        // Same team test as updatePlayType: the away color only when the play's tri-code equals
        // the away abbreviation.
        if (scoringPlays.getTeam() != null && teams.getAway().getAbbreviation().equals(scoringPlays.getTeam().getTriCode())) {
            eventColor = clubColors.getAwayColor();
        } else {
            eventColor = clubColors.getHomeColor();
        }

        int colorInt = teamColorProvider.getColor(scoringPlays.getTeam().getTriCode());
        bindMiniRink(scoringPlays, lineScore, teams, colorInt);
        updatePlayType(scoringPlays, clubColors, teams);

        ScoringPlay.PlayAbout playAbout = scoringPlays.getAbout();
        periodInformation.setText(strings.getStringWithFormat(R.string.live_feed_play_period_unit,
                new Object[]{playAbout.getPeriodTimeRemaining(), playAbout.getOrdinalNum().toUpperCase()}));
        playDescription.setText(scoringPlays.getResult().getDescription());
        bindHighlight(highlight, videoPresenterProvider, onClose);
        bindPlayers(scoringPlays, gameData.getPlayers(), teams, onExpandedChangedListener);
        updateScoreAndLeader(scoringPlays, teams);
        playExpandState.setContentDescription(strings.getString(R.string.expand_arrow));
        playExpandState.setOnClickListener((v) -> onExpandClicked(onExpandedChangedListener, v));
        // When the play has no team, logo and background keep their values from an earlier bind.
        if (scoringPlays.getTeam() != null) {
            setTeamLogo(scoringPlays.getTeam());
            setEventBackground(eventColor);
        }

        setExpanded(expanded, false);
        updateContentDescription(scoringPlays, expanded);
    }

    /**
     * Each attach goes back to the thumbnail, then an existing presenter is given the activity,
     * lifecycle and a new controls adapter, started, and registered as a lifecycle observer. It
     * needs a prior bind, since lifecycleOwner is set there.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVideoVisibility(false);

        if (videoPresenter != null) {
            videoPresenter.setUp(((Activity) lifecycleOwner), lifecycleOwner.getLifecycle(), new PlaybackControlsAdapter());
            videoPresenter.start();
            lifecycleOwner.getLifecycle().addObserver(videoPresenter);
        }
    }

    /**
     * Reverses attach: the observer is removed, then the presenter is stopped and destroyed. The
     * field keeps that presenter, and the next attach sets it up again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (videoPresenter != null) {
            lifecycleOwner.getLifecycle().removeObserver(videoPresenter);
            videoPresenter.stop();
            videoPresenter.destroy();
        }
    }

    /**
     * Called just before a highlight starts playing in this row.
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Adds expanded-state reports to the player click callbacks handed to the players view.
     */
    public interface ExpandListener extends ExpandedPlayPlayersView.PlayerClickListener {
        void onExpandedChanged(boolean expanded);
    }

    // Supplies the player with this view's video surface and control views
    class PlaybackControlsAdapter implements com.fentatia.player.PlayerView {

        /**
         * These getters hand out parts of the optional controls view and return null when it was
         * not bound.
         */
        @Override
        public View getCloseButton() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getCloseButton();
            }

            return null;
        }

        @Override
        public View getClosedCaptioningButton() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getClosedCaptioningButton();
            }

            return null;
        }

        /**
         * The whole controls view is offered as the one control view.
         */
        @Override
        public List<View> getControlViews() {
            return Collections.singletonList(vodPlayerControls);
        }

        @Override
        public View getFullScreenToggle() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getFullScreenButton();
            }

            return null;
        }

        /**
         * A loading view is offered only when the last bind had a highlight.
         */
        @Override
        public View getLoadingView() {
            return highlight != null ? vodPLoadingProgressBar : null;
        }

        @Override
        public View getPlayPauseButton() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getPlayPauseButton();
            }

            return null;
        }

        @Override
        public TextView getTimeElapsedTextView() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getTimeElapsedTextView();
            }

            return null;
        }

        @Override
        public SeekBar getTimeSeekBar() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getSeekBar();
            }

            return null;
        }

        @Override
        public TextView getTotalTimeTextView() {
            if (vodPlayerControls != null) {
                return vodPlayerControls.getTotalTimeTextView();
            }

            return null;
        }

        @Override
        public View getVideoView() {
            return seldeZaVideoSurface;
        }
    }
}
