/*
 * Shows a game's scoreboard together with up to two call-to-action buttons, and keeps the clock
 * ticking while the game is live. initView injects collaborators from the application component,
 * inflates the layout and binds the scoreboard and both buttons. Callers then feed a Game and a
 * GameScoreActions callback through bind, which refreshes the scoreboard, rebuilds the buttons and
 * may subscribe to clock frames. Those frames are formatted and pushed to the scoreboard on the
 * main thread. Button clicks go to the callback passed with the latest bind. Between binds the
 * view keeps only the first-bind flag and the clock subscription, which is disposed when the view
 * leaves the window.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.button.MaterialButton;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.utils.ScreenSizeProvider;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import androidx.core.content.res.ResourcesCompat;
import unnamed.GameActionPage;
import io.reactivex.disposables.Disposable;
import unnamed.TicketLinkProvider;

public class GameScoreView extends ConstraintLayout {

    @Inject
    TicketLinkProvider ticketHelper;
    @Inject
    ClockManager clockManager;

    @Inject
    GameStateUtil gameUtils;
    @Inject
    User user;
    @Inject
    StringProvider stringsConfig;
    @Inject
    VideoPlaybackInteractor videoInteractor;

    @BindView(R.id.game_center_score)
    GameScoreboardView gameScoreboardView;
    @BindView(R.id.scoreboard_cta)
    MaterialButton scoreboardCTA;
    @BindView(R.id.scoreboard_cta2)
    MaterialButton scoreboardCTA2;

    @Inject
    ScreenSizeProvider deviceUtils;

    @Inject
    ClockState.Factory scoreFormatter;

    /**
     * Live-clock subscription. Null means none is active, which is the condition bind checks
     * before starting one. It is cleared by cancelClockUpdates on detach or by the completion
     * handler when the stream ends.
     */
    private Disposable clockSubscription;
    /**
     * Passed as true to the scoreboard's bind exactly once, on the first bind, and as false on
     * every later bind.
     */
    private boolean initialBind = true;

    public GameScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GameScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Completion handler for the clock stream. It only drops the reference, so the next bind of a
     * live game may subscribe again. The throws clause matches the RxJava Action signature that
     * doOnComplete expects.
     */
    private void clearClockSubscription() throws Exception {
        this.clockSubscription = null;
    }

    private static void onTicketButtonClick(GameScoreActions gameScoreActions,
                                            String ticketURL,
                                            View v) {
        gameScoreActions.onTicketRequested(ticketURL);
    }

    /**
     * Plays only the first extended highlight. bindHighlightButton sets this listener only after
     * checking that the list is not empty.
     */
    private static void onExtendedHighlightClick(GameScoreActions gameScoreActions,
                                                 Game game,
                                                 List<Highlight> extendedHighlights,
                                                 View view) {

        gameScoreActions.onHighlightSelected(game, extendedHighlights.get(0));
    }

    private static void onRecapClick(GameScoreActions gameScoreActions,
                                     Game game,
                                     List<Highlight> recaps,
                                     View view) {

        gameScoreActions.onHighlightSelected(game, recaps.get(0));

    }

    /**
     * Reports the watch request first, then asks for video with -1L as the long argument.
     */
    private static void onWatchClick(GameScoreActions gameScoreActions,
                                     Game game,
                                     View view) {

        gameScoreActions.onWatchRequested();
        gameScoreActions.onVideoRequested(game, -1L);
    }

    /**
     * Chooses the buttons in three cases. Inside the 30-minutes-pregame window, a finished game
     * with both lists shows recap in the first slot and highlights in the second. With one list it
     * shows that list in the first slot, and otherwise it shows Watch. Outside the window, a
     * finished game hides both buttons, and any other game shows Tickets when a link can be built.
     * Example: pregame window, finished, recaps null, highlights present, so highlights go on
     * scoreboardCTA. Branches that never touch scoreboardCTA2 leave its previous state as it was.
     */
    private void bindButtons(Game game, Status status, GameScoreActions gameScoreActions) {
        List<Highlight> recaps = null;
        List<Highlight> extendedHighlights = null;

        // Both lists stay null when the game has no content or no media, and the branches below
        // depend on that.
        if (game.getContent() != null &&
            game.getContent().getMedia() != null) {
            recaps = game.getContent().getMedia().getRecaps();
            extendedHighlights = game.getContent().getMedia().getExtendedHighlights();
        }

        if (game.is30MinutesPregame()) {
            // A list that exists but is empty still takes its branch. The bind method then hides
            // that button instead of falling back to Watch.
            if (game.getStatus().isFinished() && recaps != null && extendedHighlights != null) {
                bindRecapButton(game, gameScoreActions, recaps, scoreboardCTA);
                bindHighlightButton(game, gameScoreActions, extendedHighlights, scoreboardCTA2);
            } else if (game.getStatus().isFinished() && recaps == null && extendedHighlights != null) {
                bindHighlightButton(game, gameScoreActions, extendedHighlights, scoreboardCTA);
            } else if (game.getStatus().isFinished() && recaps != null && extendedHighlights == null) {
                bindRecapButton(game, gameScoreActions, recaps, scoreboardCTA);
            } else {
                showWatchButton(game, gameScoreActions);
            }
        } else if (status.isFinished()) {
            scoreboardCTA.setVisibility(View.GONE);
            scoreboardCTA2.setVisibility(View.GONE);
        } else {
            // Builds the link from the game-center ticket type, with a default ticket type as the
            // second string. A null result hides the button.
            final String ticketUrl = ticketHelper.buildLink(game,
                stringsConfig.getString(GameActionPage.GAME_CENTER.getTicketTypeStringId()),
                stringsConfig.getString(R.string.game_action_ticket_type_default));

            if (ticketUrl != null) {
                scoreboardCTA.setText(stringsConfig.getString(R.string.game_score_tickets));
                // Clears any play icon left on this reused button by an earlier highlight, recap
                // or watch binding.
                scoreboardCTA.setIcon(null);
                scoreboardCTA.setOnClickListener(view -> onTicketButtonClick(gameScoreActions, ticketUrl, view));
                scoreboardCTA.setVisibility(View.VISIBLE);
            } else {
                scoreboardCTA.setVisibility(View.GONE);
            }
        }
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling it
        // a second time.
        if (deviceUtils.isTablet()) {
            float fontSize = getResources().getDimensionPixelSize(R.dimen.game_score_button_text_size_tablet);
            scoreboardCTA.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            scoreboardCTA2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
    }

    /**
     * The target button is a parameter so the same logic can fill either slot. With a null or
     * empty list the button is hidden.
     */
    private void bindHighlightButton(Game game, GameScoreActions gameScoreActions, List<Highlight> extendedHighlights, MaterialButton extendedHighlight) {

        if (extendedHighlights != null && !extendedHighlights.isEmpty()) {
            extendedHighlight.setText(stringsConfig.getString(R.string.game_score_extended_highlights));
            extendedHighlight.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_arrow, getContext().getTheme()));
            extendedHighlight.setOnClickListener(view -> onExtendedHighlightClick(gameScoreActions, game, extendedHighlights, view));
            extendedHighlight.setVisibility(View.VISIBLE);
        } else {
            extendedHighlight.setVisibility(View.GONE);
        }
    }

    /**
     * Works like bindHighlightButton but for recaps, and takes the slot as a parameter. With a
     * null or empty list the button is hidden.
     */
    private void bindRecapButton(Game game, GameScoreActions gameScoreActions, List<Highlight> recaps, MaterialButton recap) {

        if (recaps != null && !recaps.isEmpty()) {
            recap.setText(stringsConfig.getString(R.string.game_score_recap));
            recap.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_arrow, getContext().getTheme()));
            recap.setOnClickListener(view -> onRecapClick(gameScoreActions, game, recaps, view));
            recap.setVisibility(View.VISIBLE);
        } else {
            recap.setVisibility(View.GONE);
        }
    }

    /**
     * Touches only scoreboardCTA, and the second button keeps whatever visibility it had.
     */
    private void showWatchButton(Game game, GameScoreActions gameScoreActions) {
        scoreboardCTA.setText(stringsConfig.getString(R.string.game_score_watch));
        scoreboardCTA.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_arrow, getContext().getTheme()));

        scoreboardCTA.setOnClickListener(view -> onWatchClick(gameScoreActions, game, view));
        scoreboardCTA.setVisibility(View.VISIBLE);
    }

    /**
     * Injection is skipped in edit mode so the layout editor can render without the application
     * component. The layout must be inflated into this view before ButterKnife can find the three
     * child ids.
     */
    private void initView(final Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            NHLApplication application = (NHLApplication) context.getApplicationContext();
            application.getApplicationComponent().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.view_game_score, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Converts each clock frame into a ClockState through the injected factory and hands it to the
     * scoreboard. It runs on the main thread because of the observeOn in bind.
     */
    private void updateClock(GameClock.ClockFrame clockFrame) {

        final ClockState scoresBoard = scoreFormatter.create(clockFrame, false);
        gameScoreboardView.updateClock(scoresBoard, true, true, false);
    }

    /**
     * Does nothing when no subscription exists. Setting the field to null lets a later bind start
     * a new one.
     */
    private void cancelClockUpdates() {
        if (clockSubscription != null) {
            clockSubscription.dispose();
            clockSubscription = null;
        }
    }

    /**
     * Stops clock updates once the view leaves the window. A later bind of a live game subscribes
     * again because the field is null.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelClockUpdates();
    }

    /**
     * Order matters. The scoreboard is bound first, and its status is refreshed only when the
     * clock manager has no valid clock for this game's id. The buttons are rebuilt after that. A
     * clock subscription starts only for a live game with none active, so repeated binds do not
     * stack subscriptions.
     */
    public void bind(Game game, GameScoreActions gameScoreActions) {
        gameScoreboardView.bind(game, initialBind, null,false, false);
        initialBind = false;

        if (!clockManager.hasValidClock(game.getGamePk().getValue())) {
            gameScoreboardView.updateStatus(game, false, true, true, true);
        }

        bindButtons(game, game.getStatus(), gameScoreActions);

        if (clockSubscription == null
            && game.getStatus().isLive()) {

            final io.reactivex.Observable<GameClock.ClockFrame> clockUpdater = clockManager.getGameClockUpdates(game.getGamePk().getValue());
            // A null observable from the clock manager means no clock updates, and the field stays
            // null.
            if (clockUpdater != null) {
                // observeOn moves frames to the main thread before updateClock touches views.
                // doOnComplete resets the field when the stream ends.
                clockSubscription = clockUpdater
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::clearClockSubscription)
                    .subscribe(this::updateClock);
            }
        }
    }

    /**
     * Callbacks for the button clicks, supplied by whoever calls bind.
     */
    public interface GameScoreActions {
        void onWatchRequested();

        void onTicketRequested(String ticketUrl);

        void onVideoRequested(Game game, long puid);

        void onHighlightSelected(Game game, Highlight vc);
    }
}
