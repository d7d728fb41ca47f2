/*
 * Loads one day's schedule, for the date and game types in the fragment's arguments, and shows one
 * row per game. Both resume and reload go through load, which cancels any request in flight first,
 * so at most one request is held. A row for a game with power-play feeds uses the live-now
 * wrapper: its taps check location, then access, then show the media paywall. Other rows check
 * access, then open the feed picker or the game paywall.
 */
package unnamed;

import android.text.TextUtils;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedArgs;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameLiveNowWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameWrapper;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A day's paid game feeds (TvFeedFragment): a row per game of the day's schedule - live now with
 * its power-play feed where the game has one, else its NHL.TV feeds - and where a picked row
 * leads: the feed picker, or the location prompt and the paywall before a stream plays.
 */
public class TvFeedPresenter implements FeedGameWrapper.NhlTvListener, FeedGameLiveNowWrapper.PowerPlayListener {

    private final TvFeedView view;
    private final TvFeedFragment fragment;
    private final ScheduleRepository scheduleRepository;
    private final StringProvider strings;
    private final User user;
    private final PaywallIntentBuilder intentBuilder;
    private final FeedGameWrapper.Factory gameItemFactory;
    private final FeedGameLiveNowWrapper.Factory liveNowItemFactory;

    /**
     * This is the schedule request in flight, or null when there is none. Disposing it in pause
     * stops its callbacks from reaching a paused screen.
     */
    private Disposable request;

    @Inject
    public TvFeedPresenter(TvFeedFragment fragment, ScheduleRepository scheduleRepository,
                           StringProvider strings, User user, PaywallIntentBuilder intentBuilder,
                           FeedGameWrapper.Factory gameItemFactory, FeedGameLiveNowWrapper.Factory liveNowItemFactory) {
        // The fragment is also the view and supplies the arguments and startActivity, so both
        // fields hold the same object.
        this.view = fragment;
        this.fragment = fragment;
        this.scheduleRepository = scheduleRepository;
        this.strings = strings;
        this.user = user;
        this.intentBuilder = intentBuilder;
        this.gameItemFactory = gameItemFactory;
        this.liveNowItemFactory = liveNowItemFactory;
    }

    /** The page's date, so the pager can find this page's view. */
    public String getViewTag() {
        return String.valueOf(getDate());
    }

    public void resume() {
        load();
    }

    public void pause() {
        if (request != null) {
            request.dispose();
            request = null;
        }
    }

    public void reload() {
        load();
    }

    /** A game picked on this list (the paywall let the user through): its feed picker opens. */
    public void playGame(Game game) {
        view.openFeedSelection(game, getDate(), getTitle(game));
    }

    public void playMedia(MediaData media) {
        fragment.startActivity(intentBuilder.forSource("NHLPaywallSourceVideoEPG").withMedia(media).build());
    }

    /** The location or paywall step of a power-play stream is done: it is tried again. */
    public void retryMedia(MediaData media) {
        // Runs the power-play checks again with POWER_PLAY as the type, whatever type the first
        // try used, so a location that is still missing brings the prompt back.
        onPowerPlayMedia(media, EPGType.POWER_PLAY);
    }

    @Override
    public void onNhlTvSelected(EPGType epgType, Game selectedGame) {
        // Access is judged on media built from the game alone. Without access, the paywall gets no
        // content item, only the game and the feed type.
        MediaData media = MediaData.fromGame(selectedGame);
        if (hasAccess(media)) {
            playGame(selectedGame);
        } else {
            view.showGamePaywall(null, selectedGame, epgType);
        }
    }

    @Override
    public void onPowerPlaySelected(Game game, ContentItem contentItem, EPGType type) {
        // Built from the game's power-play EPG, then pointed at the chosen item and set to the
        // live position, so playback starts at the live edge.
        MediaData media = MediaData.fromGame(game, game.getPowerPlayEPG());
        media.setContentToPlay(contentItem);
        media.setPlaybackPosition(MediaData.PLAYBACK_LIVE);
        onPowerPlayMedia(media, type);
    }

    /** A power-play stream needs the user's location, then access (the paywall otherwise). */
    private void onPowerPlayMedia(MediaData media, EPGType type) {
        // Location is checked before access, so even a paid user with no location gets the prompt.
        // A paid user who has a location plays without going through hasAccess.
        if (user.getLocation() == null) {
            view.requestLocation(media);
        } else if (user.isPaidUser() || hasAccess(media)) {
            playMedia(media);
        } else {
            view.showMediaPaywall(media, type);
        }
    }

    private boolean hasAccess(MediaData media) {
        // Any one of these is enough: free game content, full TV access, or single-team access as
        // judged for the media's away and home teams.
        return media.hasFreeGameContent() || user.hasTvAccess()
                || user.hasSingleTeamAccess(media.getAwayTeam(), media.getHomeTeam());
    }

    private void load() {
        // Cancels the earlier request, so a late result can't overwrite a newer one.
        pause();
        List<String> gameTypes = TvFeedArgs.getGameTypes(fragment.requireArguments());
        // The game types are joined with commas, so [R, P] becomes "R,P", and a null list sends an
        // empty string. Results arrive on the main thread, and any error shows the reload state.
        request = scheduleRepository.getSchedule(getDate(), gameTypes != null ? TextUtils.join(",", gameTypes) : "",
                        strings.getString(R.string.all_teams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSchedule, throwable -> view.showReload());
    }

    private void showSchedule(Schedule schedule) {
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        if (schedule.getDates() != null) {
            for (ScheduleDate date : schedule.getDates()) {
                for (Game game : date.getGames()) {
                    // A game with at least one power-play EPG entry gets the live-now row, which
                    // reports to the power-play listener. Every other game gets the plain game
                    // row.
                    items.add(game.getPowerPlayEPGCount() > 0
                            ? liveNowItemFactory.create(game, this)
                            : gameItemFactory.create(game, this));
                }
            }
        }
        view.showItems(items);
        view.showContent();
    }

    private LocalDate getDate() {
        return TvFeedArgs.getDate(fragment.requireArguments());
    }

    private String getTitle(Game game) {
        // The format takes the away team's name first, then the home team's.
        return String.format(strings.getString(R.string.nhltvMatchupFormat),
                game.getAwayTeam().getTeam().getTeamName(), game.getHomeTeam().getTeam().getTeamName());
    }
}
