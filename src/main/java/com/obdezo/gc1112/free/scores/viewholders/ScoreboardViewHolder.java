/*
 * Binds a scoreboard view model onto a game card made of a score view, an expandable detail
 * section, a media carousel or team logo, and a game action selector. bind stores the model and
 * team, drives the score view, restores the expansion state in display mode 0, and refreshes game
 * state and clocks. It then picks carousel or logo, and the top border follows whichever is
 * visible. Taps go through the navigator: container taps toggle a detail holder that is inflated
 * from a stub once and reused, while label, logo and game-center taps launch intents. Clock frames
 * come from updateGameClocks on bind and from the clock listener created here.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.Clock;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.clocks.IntermissionClock;
import com.obdezo.core.model.clocks.SituationClock;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.SeriesSummary;
import com.obdezo.core.scores.GameItemModel;
import com.obdezo.core.scores.GameStateViewHolder;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;

import java.util.List;

import unnamed.GameCarouselItem;
import unnamed.CarouselTouchListener;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;
import unnamed.ScoreboardTracker;
import kotlin.Unit;
import unnamed.ViewVisibility;

/**
 * The ViewHolder for a scoreboard game card.
 *
 * Data bound elements are kept in sync with what is shown using {@link #bind(ScoreboardViewModel)}
 */

public class ScoreboardViewHolder extends GameStateViewHolder<ScoreboardViewModel> {
    /**
     * ButterKnife.bind in the constructor fills these fields, and each use below checks for null
     * before touching a view.
     */
    @BindView(R.id.gameScoreboardView) public GameScoreboardView gameScoreboardView;
    @BindView(R.id.homeTeamImage) protected ImageView homeTeamImage;
    @BindView(R.id.gameActionSelector) GameActionSelector gameActionSelector;
    @BindView(R.id.gameMediaRecyclerView) CarouselHeaderRecyclerView mediaRecyclerView;
    @BindView(R.id.mediaTopBorder) View mediaTopBorder;
    @BindView(R.id.expandedItemsStub) ViewStub expandedItemsStub;
    @BindView(R.id.scoreboardListItemContainer) ViewGroup scoreboardListItemContainer;
    @BindView(R.id.gameScoreExpandImage) ImageView gameScoreExpandImage;

    /**
     * Only the value 0 turns on expansion restore in bind and game-center taps in
     * onGameCenterClick.
     */
    private final int displayMode;
    private final GameActionPage gameActionConfig;

    protected final com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory playoffIntents;
    protected final CarouselAdapterFactory carouselAdapterFactory;
    protected final GameCarouselAdapter.GameItemListener carouselCallback;
    protected final ScoreboardTracker trackingInteractor;

    protected final CarouselPresenter.Factory carouselFactory;
    /**
     * Created on the first bind that has carousel items and reused afterwards, so the touch
     * listener is added only once.
     */
    private CarouselPresenter carouselPresenter;

    protected final ScoreboardListView navigator;
    protected final int index;
    /**
     * Refreshed on every bind; when non-null, logo taps do nothing and bindCarousel can fall back
     * to this team's logo.
     */
    protected Team currentTeam;
    /**
     * Stays null until showExpandedDetails inflates the stub; a ViewStub can be inflated only
     * once, so the holder is kept for the card's life.
     */
    public ExpandableDetailViewHolder expandedDetailHolder;


    protected ScoreboardViewHolder(
            View itemView,
            ScoreboardListView navigator,
            int displayMode,
            ScoreboardConfig config,
            GameActionPage gameActionConfig,
            int index,
            CarouselAdapterFactory carouselAdapterFactory,
            GameCarouselAdapter.GameItemListener carouselCallback,
            ScoreboardTracker trackingInteractor,
            CarouselPresenter.Factory carouselFactory,
            com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory playoffIntents,
            StringProvider stringProvider,
            ConfigRepository configRepository,
            ImageLoader imageLoader,
            GameStateUtil gameColors,
            com.obdezo.core.scores.ClockState.Factory stateFactory,
            ClockManager clockManager,
            Platform deviceType,
            User user) {
        super(itemView, config, stringProvider, configRepository, imageLoader, gameColors, stateFactory, clockManager, deviceType, user);
        this.navigator = navigator;
        this.displayMode = displayMode;
        this.gameActionConfig = gameActionConfig;
        this.index = index;
        this.carouselAdapterFactory = carouselAdapterFactory;
        this.carouselCallback = carouselCallback;
        this.trackingInteractor = trackingInteractor;
        this.playoffIntents = playoffIntents;
        this.carouselFactory = carouselFactory;

        // Must run before the handler wiring below, since gameScoreboardView is only set by this
        // call.
        ButterKnife.bind(this, itemView);

        if (gameScoreboardView != null) {
            gameScoreboardView.setFallbackGameStateCallback(this::onFallbackGameState);

            gameScoreboardView.setGameLabelClickHandler(this::onGameLabelClick);

            gameScoreboardView.setLogoClickHandler(this::onLogoClick);

            gameScoreboardView.setGameCenterClickHandler(this::onGameCenterClick);
        }
    }

    /**
     * Reads the state before it changes, so callers run it ahead of expand or collapse: a
     * collapsed card rotates the arrow to -180 and an expanded one returns it to 0, over 350 ms.
     */
    private void animateExpandImage() {
        if (gameScoreExpandImage != null) {
            if (!isExpanded()) {
                gameScoreExpandImage.animate().setInterpolator(new DecelerateInterpolator()).setDuration(350).rotation(-180).start();
            } else {
                gameScoreExpandImage.animate().setInterpolator(new DecelerateInterpolator()).setDuration(350).rotation(0).start();
            }
        }
    }

    /**
     * When there are no carousel items or the game is postponed, the carousel is hidden and
     * homeTeamImage shows currentTeam's logo, or is hidden if either is null. Both branches act
     * only when mediaRecyclerView exists.
     */
    private void bindCarousel(ScoreboardViewModel viewModel) {
        List<GameCarouselItem> carouselViewModels = viewModel.getCarouselViewModels();

        if ((carouselViewModels == null) || viewModel.getCarouselViewModels().isEmpty() || viewModel.getGame().getStatus().isPostponed()) {
            if (mediaRecyclerView != null) {
                mediaRecyclerView.setVisibility(View.GONE);
                if (homeTeamImage != null && currentTeam != null) {
                    logoLoader.loadTeamImage(homeTeamImage, currentTeam);
                    ViewVisibility.setVisibility(homeTeamImage, View.VISIBLE);
                } else {
                    ViewVisibility.setVisibility(homeTeamImage, View.GONE);
                }
            }
        } else {
            if (mediaRecyclerView != null) {
                // The first carousel bind adds the touch listener and builds the presenter; later
                // binds only rebind it with the new model and team.
                if (carouselPresenter == null) {
                    mediaRecyclerView.getRecyclerView().addOnItemTouchListener(new CarouselTouchListener());
                    carouselPresenter = createCarouselPresenter(mediaRecyclerView, deviceType);
                }
                carouselPresenter.bind(viewModel, currentTeam);

                mediaRecyclerView.setVisibility(View.VISIBLE);

                ViewVisibility.setVisibility(homeTeamImage, View.GONE);
            }
        }
    }

    /**
     * Must run after bindCarousel, because it reads the visibility that bindCarousel just set.
     */
    private void updateMediaTopBorder() {
        if (mediaTopBorder != null) {
            mediaTopBorder.setVisibility(isMediaVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns Unit so the method fits the score view's Kotlin function-typed callback; it re-runs
     * the base class's game-state update.
     */
    private Unit onFallbackGameState() {
        updateGameState();
        return Unit.INSTANCE;
    }

    /**
     * Opens the team screen only when the card is not scoped to a team and the game is neither
     * isAllStar nor isWCoH.
     */
    private Unit onLogoClick(Game game, Team team) {
        boolean isAllStarOrWorldCup = game.isAllStar() || game.isWCoH();

        if (!isAllStarOrWorldCup && currentTeam == null) {
            navigator.launchIntent(MainActivity.createTeamIntent(itemView.getContext(), team));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns true only when it launched the game center, which requires display mode 0 and
     * gameColors allowing the button. Otherwise it returns false so the score view can handle the
     * tap. The tracking call records whether the details were expanded at the moment of the click.
     */
    private boolean onGameCenterClick() {
        // Game center opens from the card only in display mode 0
        if (displayMode == 0) {
            Game game = viewModel.getGame();
            if (gameColors.shouldShowGameCenterButton(config, game)) {
                trackingInteractor.trackGameCenterClick(game, expandedDetailHolder != null && expandedDetailHolder.isExpanded());
                navigator.launchIntent(GameCenterActivity.createIntent(navigator.getContext(), game.getGamePk().getValue()));
                return true;
            }
        }
        return false;
    }

    /**
     * Only playoff games that have a series summary open the series screen, keyed by round number
     * and series code; other label taps are ignored.
     */
    private Unit onGameLabelClick(Game game) {
        if (game.isPlayoffs()) {
            SeriesSummary seriesSummary = game.getSeriesSummary();
            if (seriesSummary != null) {
                Intent intent = playoffIntents.createSeriesIntent(seriesSummary.getSeries().getRound().getNumber(), seriesSummary.getSeries().getSeriesCode());
                navigator.launchIntent(intent);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a single clock frame from the line score, but only for live games whose scores are
     * not hidden. Situation and intermission clocks are added only when their info exists and
     * reports active, and are otherwise null.
     */
    private void updateGameClocks(ScoreboardViewModel viewModel) {
        if (gameScoreboardView != null) {
            Game game = viewModel.getGame();
            if (!shouldHideScores() && game.getStatus().isLive()) {
                LineScore lineScore = game.getLineScore();

                SituationClock situationClock = lineScore.getPowerPlayInfo() != null && lineScore.getPowerPlayInfo().isInSituation() ?
                        new SituationClock(-1, game, lineScore, lineScore.getPowerPlayInfo()) : null;

                IntermissionClock intermissionClock =
                        lineScore.getIntermissionInfo() != null && lineScore.getIntermissionInfo().isInIntermission() ?
                                new IntermissionClock(-1, game, lineScore, lineScore.getIntermissionInfo()) : null;

                // Built from the period's remaining time and ordinal, with the last two arguments
                // fixed at false and 0.
                Clock clock = new Clock(game, lineScore.getCurrentPeriodTimeRemaining(), lineScore.getCurrentPeriodOrdinal(), false, 0);

                GameClock.ClockFrame clockFrame = new GameClock.ClockFrame(game, clock, situationClock, intermissionClock, false);
                // The config flags decide whether the view draws the situation and intermission
                // parts of the state.
                gameScoreboardView.updateClock(createClockState(clockFrame), config.isSituationClocksEnabled(), config.isIntermissionClockEnabled(), shouldHideScores());
            }
        }
    }

    /**
     * Postponed games never toggle. Collapsing clears the navigator's expanded game. Expanding
     * passes animate=true, so the list also scrolls to this row.
     */
    private void onContainerClick(ScoreboardViewModel viewModel, View view) {
        if (!viewModel.getGame().getStatus().isPostponed()) {
            if (isExpanded()) {
                collapseDetails();
                navigator.setExpandedGame(null);
                trackingInteractor.trackCollapse(this.viewModel.getGame());
            } else {
                showExpandedDetails();
                setDetailsExpanded(true);
                trackingInteractor.trackExpand(this.viewModel.getGame());
            }
        }
    }

    /**
     * True when either the carousel or the logo fallback is showing, which is what decides the top
     * border.
     */
    private boolean isMediaVisible() {
        if (ViewVisibility.hasVisibility(mediaRecyclerView, View.VISIBLE)) {
            return true;
        } else {
            return ViewVisibility.hasVisibility(homeTeamImage, View.VISIBLE);
        }
    }

    /**
     * On the first call the stub is inflated into a holder. Its tablet layout is used only on a
     * Tablet platform while the navigator's layout mode is 0. Every call then rebinds the holder
     * to the current model and team.
     */
    public void showExpandedDetails() {
        if (expandedDetailHolder == null) {
            if (expandedItemsStub != null) {
                boolean isTablet = (deviceType == Platform.Tablet) && (navigator.getLayoutMode() == 0);
                expandedDetailHolder = new ExpandableDetailViewHolder(expandedItemsStub.inflate(), isTablet, carouselFactory, carouselAdapterFactory.createSingleCarouselAdapter(carouselCallback));
            }
        }

        if (expandedDetailHolder != null) {
            expandedDetailHolder.bind(viewModel, currentTeam, navigator::launchIntent, navigator);
        }
    }

    /**
     * Order matters: the model and team are stored first, then the score view, expansion, click
     * listener and game state are updated. The carousel comes before the border, and the action
     * selector comes last.
     */
    @Override
    public void bind(ScoreboardViewModel viewModel) {
        Game previousGame = this.viewModel != null ? this.viewModel.getGame() : null;
        // True on the first bind or when the gamePk differs. For example, a recycled holder moving
        // from one game to another gets true, while a refresh of the same game gets false.
        boolean isGameChanged = previousGame == null || !previousGame.getGamePk().equals(viewModel.getGame().getGamePk());

        this.viewModel = viewModel;
        currentTeam = viewModel.getCurrentTeam();

        if (gameScoreboardView != null) {
            gameScoreboardView.bind(viewModel.getGame(), isGameChanged, currentTeam, shouldHideScores(), viewModel.showAbbreviationFor480());
        }

        // Restores expansion from the model without animation or scrolling, so a recycled holder
        // matches its row.
        if (displayMode == 0) {
            if (viewModel.isExpanded()) {
                showExpandedDetails();
                setDetailsExpanded(false);
            } else {
                collapseDetails();
            }
        }

        if (scoreboardListItemContainer != null) {
            // Replaced on every bind so the lambda captures the current model rather than a
            // recycled holder's old one.
            scoreboardListItemContainer.setOnClickListener(v -> onContainerClick(viewModel, v));
        }

        updateGameState(isGameChanged, viewModel);

        bindCarousel(this.viewModel);

        updateMediaTopBorder();

        if (gameActionSelector != null) {
            gameActionSelector.bindGame(viewModel.getGame(), currentTeam, gameActionConfig, navigator::launchIntent, navigator);
            gameActionSelector.setTrackingInteractor(trackingInteractor);
            gameActionSelector.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overridable hook; by default it builds the presenter from the factory with a fresh
     * single-carousel adapter that reports to carouselCallback.
     */
    protected CarouselPresenter createCarouselPresenter(CarouselHeaderRecyclerView recyclerView, Platform deviceType) {
        return carouselFactory.create(recyclerView, null, false, carouselAdapterFactory.createSingleCarouselAdapter(carouselCallback));
    }

    /**
     * Animates and collapses only when the holder is actually expanded, but always clears the
     * model flag so the next bind stays collapsed. viewModel must already be set.
     */
    void collapseDetails() {
        if (expandedDetailHolder != null && isExpanded()) {
            animateExpandImage();
            expandedDetailHolder.collapse();
        }

        viewModel.setExpanded(false);
    }

    /**
     * False until the detail holder has been inflated.
     */
    boolean isExpanded() {
        return (expandedDetailHolder != null) && expandedDetailHolder.isExpanded();
    }

    /**
     * Without an active situation, the status is refreshed with both flags true and the clocks are
     * redrawn. During a situation with situation clocks off, the status is refreshed with false
     * and isNewBind, and the clocks are redrawn.
     */
    void updateGameState(boolean isNewBind, ScoreboardViewModel viewModel) {
        super.bindGameState(isNewBind, viewModel);

        if (!isSituationActive()) {
            if (gameScoreboardView != null) {
                gameScoreboardView.updateStatus(
                        viewModel.getGame(),
                        shouldHideScores(),
                        viewModel.allowDayWithGameTime(),
                        true,
                        true);
            }
            updateGameClocks(viewModel);
        } else {
            // With situation clocks enabled the clock listener keeps the card up to date
            if (!config.isSituationClocksEnabled()) {
                if (gameScoreboardView != null) {
                    gameScoreboardView.updateStatus(
                            viewModel.getGame(),
                            shouldHideScores(),
                            viewModel.allowDayWithGameTime(),
                            false,
                            isNewBind);
                }
                updateGameClocks(viewModel);
            }
        }
    }

    /**
     * Does nothing before the holder exists. The arrow animates only when the card is not already
     * expanded, so re-expanding on rebind leaves it in place. Scrolling happens only on animated,
     * user-driven expands.
     */
    public void setDetailsExpanded(boolean animate) {
        if (expandedDetailHolder != null) {
            if (!isExpanded()) {
                animateExpandImage();
            }
            navigator.setExpandedGame(viewModel.getGame().getGamePk());
            expandedDetailHolder.expand(animate);
            if (animate) {
                navigator.scrollToPositionDelayed(getLayoutPosition());
            }
        }
    }

    /**
     * Pushes each clock tick to the score view with the same config flags and score-hiding choice
     * that updateGameClocks uses.
     */
    @Override
    protected com.obdezo.core.scores.ClockListener createClockListener() {
        return new com.obdezo.core.scores.ClockListener(this) {
            @Override
            protected void onClockUpdate(com.obdezo.core.scores.ClockState state) {
                if (gameScoreboardView != null) {
                    gameScoreboardView.updateClock(state, config.isSituationClocksEnabled(), config.isIntermissionClockEnabled(), shouldHideScores());
                }
            }
        };
    }

    /**
     * Both the listener path and updateGameClocks build their state here, always with true as the
     * second argument.
     */
    @Override
    protected com.obdezo.core.scores.ClockState createClockState(GameClock.ClockFrame frame) {
        return GameItemModel.createClockState(frame, true);
    }
}
