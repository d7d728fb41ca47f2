/*
 * A horizontal row of game action buttons (watch, audio, tickets, game centre) plus a travel tap
 * target, whose visibility follows the bound game's status. A bindGame call stores the game, the
 * optional team, the ticket page, the intent handler and the watch/audio callbacks, and tints the
 * buttons with the team colour. It then subscribes to the scoreboard config; when that arrives on
 * the main thread, bindGameStatus picks the button set for a postponed, scheduled, live or
 * finished game. Click handlers read the same stored fields, so a bind has to come before any tap,
 * and the subscription is disposed when the view leaves the window.
 */
package com.obdezo.gc1112.free.games.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.GameCenterLinksConfig;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import unnamed.AnalyticsTracker4;
import unnamed.ScoresAnalyticsTracker;
import unnamed.ActivityIntentHandler;
import io.reactivex.disposables.Disposable;
import unnamed.GameActionPage;
import unnamed.GameActionTracker;
import unnamed.Logger;
import unnamed.TeamColorProvider;
import unnamed.TicketLinkProvider;

public class GameActionSelector extends LinearLayout {
    @BindView(R.id.on_air_button)
    TextView watchButton;
    @BindView(R.id.on_air_audio_button)
    TextView audioButton;
    @BindView(R.id.tickets_button)
    TextView ticketsButton;
    @BindView(R.id.game_center_button)
    TextView gameCenterButton;

    @Inject
    GameStateUtil gameUtils;
    @Inject
    StringProvider stringsConfig;
    @Inject
    User user;
    @Inject
    AnalyticsTracker4 sessionProvider;
    @Inject
    ConfigManager configManager;
    @Inject
    TeamColorProvider teamColorProvider;
    @Inject
    TicketLinkProvider ticketLinkProvider;

    /**
     * Set by every bindGame form and read by each click handler and button-set method; null until
     * the first bind.
     */
    private Game game;
    private Team team;
    private ActivityIntentHandler navigator;
    /**
     * Null until the first config emission; getTravelLink returns an empty link while it is null.
     */
    private ScoreboardConfig scoreboardConfig;
    /**
     * Receives watch taps. The two- and three-argument bindGame forms fill it with an anonymous
     * tracker that opens the game centre.
     */
    private GameActionTracker videoOpener;
    /**
     * Supplies the string id of the ticket type that getTicketLink passes to the link builder.
     */
    private GameActionPage ticketTypeProvider;
    private Disposable subscription;
    /**
     * Optional and set only through setTrackingInteractor; while it is null, the click handlers
     * skip tracking.
     */
    private ScoresAnalyticsTracker trackingInteractor;
    /**
     * The default ticket label from the string config; it stays null in edit mode.
     */
    private String ticketLinkLabel;
    /**
     * Zero means no tint was set, so getMediaButtonTextColor falls back to the accent colour; a
     * tint whose int value is exactly 0 is treated the same way.
     */
    private int tintColor;

    /**
     * This constructor runs init once, here, so the layout is inflated into this view one time.
     */
    public GameActionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameActionSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as its parent, so the buttons become its children, then
     * ButterKnife fills the view fields and click listeners; both steps also run in edit mode.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.ui_game_action_selector, this);
        ButterKnife.bind(this);

        // Injection is skipped in the layout editor, so stringsConfig stays null there and the
        // label is left unset in edit mode.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
            ticketLinkLabel = stringsConfig.getString(R.string.game_action_ticket_type_default);
        }
    }

    /**
     * Runs on the main thread for each config emission and caches the config for the button-set
     * methods and getTravelLink. Postponed is tested first, so a postponed game is hidden even if
     * another status check would also pass. When no status matches, the buttons keep whatever
     * visibility they already had.
     */
    private void bindGameStatus(ScoreboardConfig scoreboardConfig) throws Exception {
        this.scoreboardConfig = scoreboardConfig;
        if (game.getStatus().isPostponed()) {
            hideAllButtons();
        } else if (game.getStatus().isScheduled()) {
            showScheduledButtons(user.isRogersUser());
        } else if (game.getStatus().isLive()) {
            showLiveButtons(user.isRogersUser());
        } else if (game.getStatus().isFinished()) {
            showFinishedButtons();
        }
    }

    /**
     * Errors from the config stream are only logged; the buttons stay as the last successful
     * emission left them.
     */
    private static void handleBindError(Throwable e) throws Exception {
        Logger.error(e, "bindGame Error");
    }

    /**
     * The hide-links map is keyed by the game's pk value. An entry for this game can hide the
     * tickets button even when a ticket link exists: with a non-null link and isHideTickets true,
     * the result is GONE.
     */
    private void showScheduledButtons(boolean rogersUser) {
        GameCenterLinksConfig gameCenterLinks = null;
        if (scoreboardConfig.getHideGameCenterLinks().containsKey(game.getGamePk().getValue())) {
            gameCenterLinks = scoreboardConfig.getHideGameCenterLinks().get(game.getGamePk().getValue());
        }

        // With no ticket link, the button is hidden whatever the config says.
        if (getTicketLink() == null) {
            ticketsButton.setVisibility(GONE);
        } else {
            if (gameCenterLinks != null && gameCenterLinks.isHideTickets())
                ticketsButton.setVisibility(GONE);
            else
                ticketsButton.setVisibility(VISIBLE);
        }

        gameCenterButton.setVisibility(gameUtils.shouldShowGameCenterButton(scoreboardConfig, game) ? VISIBLE : GONE);
        // Audio is always hidden before a game starts.
        audioButton.setVisibility(GONE);

        updateWatchButton(rogersUser);
    }

    /**
     * The audio button is only ever made visible here. A game without audio media leaves it as the
     * previous bind or the layout set it.
     */
    private void showLiveButtons(boolean rogersUser) {
        ticketsButton.setVisibility(GONE);
        gameCenterButton.setVisibility(gameUtils.shouldShowGameCenterButton(scoreboardConfig, game) ? VISIBLE : GONE);

        updateWatchButton(rogersUser);

        if (game.hasAudioMedia()) {
            audioButton.setVisibility(VISIBLE);
        }
    }

    /**
     * A finished game always shows the watch button and sets its text whether or not the user is a
     * Rogers user, unlike updateWatchButton.
     */
    private void showFinishedButtons() {
        watchButton.setVisibility(VISIBLE);
        watchButton.setTag(R.id.game_tag_key, game);
        watchButton.setText(R.string.game_action_watch);

        audioButton.setVisibility(GONE);
        ticketsButton.setVisibility(GONE);

        gameCenterButton.setVisibility(gameUtils.shouldShowGameCenterButton(scoreboardConfig, game) ? VISIBLE : GONE);
    }

    /**
     * The watch button shows only when is30MinutesPregame is true, and the game is stored on it
     * under game_tag_key. Its text is replaced only for Rogers users; other users keep the layout
     * text. Its colour comes from getMediaButtonTextColor, so it can differ from the tint set
     * earlier.
     */
    private void updateWatchButton(boolean rogersUser) {
        if (game.is30MinutesPregame()) {
            watchButton.setVisibility(VISIBLE);
            watchButton.setTag(R.id.game_tag_key, game);
            if (rogersUser) {
                watchButton.setText(R.string.game_action_watch);
            }

            watchButton.setTextColor(getMediaButtonTextColor());
        } else {
            watchButton.setVisibility(GONE);
        }
    }

    private void hideAllButtons() {
        ticketsButton.setVisibility(GONE);
        watchButton.setVisibility(GONE);
        audioButton.setVisibility(GONE);
    }

    /**
     * Overtime EPG content takes priority over any tint. Otherwise a nonzero tint is used.
     * Example: with tintColor 0 and no overtime content, the result is gc_accent.
     */
    private int getMediaButtonTextColor() {
        int textColor;
        if (game.hasEpgContentWithOvertimeFeatureContext()) {
            textColor = ContextCompat.getColor(getContext(), R.color.gc_overtime_text_color);
        } else {
            textColor = tintColor != 0 ? tintColor : ContextCompat.getColor(getContext(), R.color.gc_accent);
        }

        return textColor;
    }

    /**
     * Recolours all four buttons at once and stores the tint for later watch-button updates, which
     * may then override the watch colour.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        watchButton.setTextColor(tintColor);
        audioButton.setTextColor(tintColor);
        ticketsButton.setTextColor(tintColor);
        gameCenterButton.setTextColor(tintColor);
    }

    /**
     * Launches audio directly instead of calling videoOpener.openAudio, so the openAudio callbacks
     * are never reached from this button.
     */
    @OnClick(R.id.on_air_audio_button)
    public void audioButtonClick() {
        NHLAudioActivity.launchForGame(getContext(), null, game.getGamePk());
    }

    /**
     * Binds without a team, so no tint is applied and any earlier tint remains.
     */
    public void bind(Game game, GameActionPage ticketTypeProvider, ActivityIntentHandler navigator, GameActionTracker videoOpener) {
        bindGame(game, null, ticketTypeProvider, navigator, videoOpener);
    }

    /**
     * The older scoreboard rows' form: the scoreboard page's buttons, their intents started from
     * this view's context; watch opens the game's game centre (its videos) and audio the game's
     * audio, each tap reported to the row's tracker.
     */
    public void bindGame(Game game, ViewTrackingHelper viewTracker) {
        bindGame(game, null, viewTracker);
    }

    /**
     * The older game cards' form: as the scoreboard rows', for the card's team (null for none),
     * whose colour tints the buttons.
     */
    public void bindGame(Game game, Team team, ViewTrackingHelper viewTracker) {
        // Uses the scoreboard ticket page and starts intents on this view's context; the anonymous
        // callbacks capture the game and viewTracker passed to this call.
        bindGame(game, team, GameActionPage.SCOREBOARD, getContext()::startActivity, new GameActionTracker() {
            @Override
            public void openVideo(View view) {
                viewTracker.track(view, "Watch Click");
                getContext().startActivity(GameCenterActivity.createIntent(getContext(), game.getGamePk().getValue()));
            }

            @Override
            public void openAudio(View view) {
                viewTracker.track(view, "Audio Click");
                NHLAudioActivity.launchForGame(getContext(), null, game.getGamePk());
            }
        });
    }

    /**
     * The tint is applied only for a non-null team, so rebinding with a null team keeps the
     * previous team's tint. The button set is chosen later, when the config emits, not during this
     * call.
     */
    public void bindGame(Game game, Team team, GameActionPage ticketTypeProvider, ActivityIntentHandler navigator, GameActionTracker videoOpener) {
        this.game = game;
        this.team = team;
        this.ticketTypeProvider = ticketTypeProvider;
        this.navigator = navigator;
        this.videoOpener = videoOpener;

        if (team != null) {
            int teamColor = teamColorProvider.getColor(team.getAbbreviation());
            setTintColor(teamColor);
        }

        // Only the latest subscription is kept for disposal in onDetachedFromWindow.
        subscription = configManager.getScoreboardConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindGameStatus, GameActionSelector::handleBindError);
    }

    /**
     * Starts the game centre through the navigator rather than directly, so the bind caller
     * decides how the intent is started.
     */
    @OnClick(R.id.game_center_button)
    public void gameCenterButtonClick() {
        if (trackingInteractor != null)
            trackingInteractor.trackClick(game, null, "Plays Click", team, null);
        navigator.handleIntent(GameCenterActivity.createIntent(getContext(), game.getGamePk().getValue()));
    }

    /**
     * Disposing stops the config callback from touching the buttons after detach. Nulling the
     * field makes a second detach skip this block.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Hands the watch button itself to the callback as the tapped view.
     */
    @OnClick(R.id.on_air_button)
    public void nhlTVButtonClick() {
        videoOpener.openVideo(watchButton);
    }

    public void setTrackingInteractor(ScoresAnalyticsTracker trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    /**
     * The tap is tracked before the link check, so taps are recorded even when no link exists. The
     * link is recomputed at tap time, and a null link shows a toast instead.
     */
    @OnClick(R.id.tickets_button)
    public void ticketsButtonClick() {
        if (trackingInteractor != null)
            trackingInteractor.trackClick(game, null, "Tickets Click", team, null);
        String ticketLink = getTicketLink();
        if (ticketLink != null) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ticketLink)));
        } else {
            Toast.makeText(getContext(), stringsConfig.getString(R.string.game_action_tickets_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ticket type string is resolved from the page's string id on each call. A null result is
     * treated by callers as "no tickets".
     */
    private String getTicketLink() {
        return ticketLinkProvider.buildLink(game, stringsConfig.getString(ticketTypeProvider.getTicketTypeStringId()), ticketLinkLabel);
    }

    /**
     * The team template is formatted with the team id and then the language; the generic template
     * takes only the language. Example: team id 9 and a French user give format(teamTemplate, "9",
     * "fr"). A non-null team whose team template is null yields "" rather than falling back to the
     * generic template.
     */
    private String getTravelLink() {
        String language = "en";
        if (user.isUserLanguageFrench()) {
            language = "fr";
        }

        String link;
        if (scoreboardConfig == null) {
            link = "";
        } else if (team != null && scoreboardConfig.getTravelLinkTeamUrl() != null) {
            link = String.format(scoreboardConfig.getTravelLinkTeamUrl(),
                    team.getId().toString(),
                    language);
        } else if (team == null && scoreboardConfig.getGenericTravelLinkUrl() != null) {
            link = String.format(scoreboardConfig.getGenericTravelLinkUrl(), language);
        } else {
            link = "";
        }

        return link;
    }

    /**
     * The tap is tracked whether or not a link exists; an empty link shows a toast instead of
     * opening the web view.
     */
    @OnClick(R.id.travel_button)
    public void travelButtonClick() {
        String link = getTravelLink();
        if (trackingInteractor != null)
            trackingInteractor.trackClick(game, null, "Travel Click", team, null);

        if (!link.isEmpty()) {
            WebViewActivity.startWebViewWithControls(getContext(), link, stringsConfig.getString(R.string.game_action_travel_title), false, null, true);
        } else {
            Toast.makeText(getContext(), stringsConfig.getString(R.string.game_action_travel_unavailable), Toast.LENGTH_SHORT).show();
        }
    }
}
