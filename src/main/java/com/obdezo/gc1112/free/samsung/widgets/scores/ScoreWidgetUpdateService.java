/*
 * Draws the score widget as a pager over one list of games for the default scoreboard date,
 * showing one game per widget with previous, next and refresh buttons. Work arrives through
 * enqueueUpdate from the provider, the alarm receiver or button taps. onHandleWork loads the games
 * on first use and lets handleAction apply a button action; otherwise it reloads the list and
 * redraws every placed widget at its saved position. The game list and the per-widget position map
 * are static, so all widgets share them and they persist between jobs while the process lives.
 * Each game redraw reschedules the refresh alarm and passes the position map along.
 */
package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.nav.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AccessPolicy;
import dagger.android.AndroidInjection;
import unnamed.DataLoader;
import unnamed.DeviceDateFormatter;
import unnamed.DateProvider;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ScheduleRepository;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;

public class ScoreWidgetUpdateService extends JobIntentService {
    /**
     * Maps widget id to the index of the game that widget shows. The next and prev actions write
     * it, and onHandleWork replaces it from an alarm intent when it is empty. Widgets not in the
     * map read as 0.
     */
    @SuppressLint("UseSparseArrays") private static HashMap<Integer, Integer> positionMap = new HashMap<>();
    /**
     * Sorted with the injected comparator after each reload. It is null until the first load, and
     * onHandleWork uses that to decide whether to load before anything else.
     */
    private static List<Game> games;

    @Inject ConfigManager configManager;
    @Inject ScoreboardGameComparator scoreboardProvider;
    @Inject StringProvider stringsProvider;
    @Inject GameStateUtil gameUtils;
    @Inject ImageLoader teamLogoLoader;
    @Inject AccessPolicy sessionManager;
    @Inject ScheduleRepository scheduleLoader;
    @Inject DataLoader dataLoader;
    @Inject DateProvider dateResolver;
    @Inject ScoreWidgetAlarm alarmScheduler;

    /**
     * Wires every clickable part of one widget. The three buttons broadcast back to
     * ScoreWidgetProvider with the current position and the widget id. Tapping the body opens the
     * game center for the shown game, or the main screen when game is null, in both cases through
     * the splash screen.
     */
    private void bindNavigation(RemoteViews views, int appWidgetId, Game game, int position) {
        int pendingIntentFlag;
        // API 31 and above needs an explicit mutability flag. FLAG_UPDATE_CURRENT is used on all
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent nextIntent = new Intent(this, ScoreWidgetProvider.class);
        nextIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        nextIntent.putExtra("scoreAction", "next");
        nextIntent.putExtra("position", position);
        nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The data URI differs per button, widget and call because it holds the id and a
        // timestamp. PendingIntent matching ignores extras, so without this URI the three intents
        // with request code 0 would match one another, and FLAG_UPDATE_CURRENT would make them
        // share one set of extras.
        Uri data = Uri.withAppendedPath(Uri.parse("next" + "://widget/id/"), appWidgetId + "_" + System.currentTimeMillis());
        nextIntent.setData(data);
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, pendingIntentFlag);

        Intent prevIntent = new Intent(this, ScoreWidgetProvider.class);
        prevIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        prevIntent.putExtra("scoreAction", "prev");
        prevIntent.putExtra("position", position);
        prevIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        data = Uri.withAppendedPath(Uri.parse("prev" + "://widget/id/"), appWidgetId + "_" + System.currentTimeMillis());
        prevIntent.setData(data);
        PendingIntent prevPendingIntent = PendingIntent.getBroadcast(this, 0, prevIntent, pendingIntentFlag);

        Intent refreshIntent = new Intent(this, ScoreWidgetProvider.class);
        refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        refreshIntent.putExtra("scoreAction", "refresh");
        refreshIntent.putExtra("position", position);
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        data = Uri.withAppendedPath(Uri.parse("refresh" + "://widget/id/"), appWidgetId + "_" + System.currentTimeMillis());
        refreshIntent.setData(data);
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(this, 0, refreshIntent, pendingIntentFlag);

        PendingIntent gameCenterPendingIntent;
        if (game == null) {
            Intent intent = MainActivity.createIntent(this);
            Intent splash = SplashActivity.createIntentOverride(this, intent);
            PendingIntent pi = PendingIntent.getActivity(this, 0, splash, pendingIntentFlag);
            gameCenterPendingIntent = pi;
        } else {
            Intent intent = GameCenterActivity.createIntent(this, game.getGamePk().toString());
            Intent splash = SplashActivity.createIntentOverride(this, intent);
            PendingIntent pi = PendingIntent.getActivity(this, 0, splash, pendingIntentFlag);
            gameCenterPendingIntent = pi;
        }

        views.setOnClickPendingIntent(R.id.widget_score_container, gameCenterPendingIntent);
        views.setOnClickPendingIntent(R.id.widget_score_game_info_container, gameCenterPendingIntent);

        // At position 0 of 3 games prev is false and next is true; at position 2 both flip. An
        // active button gets the rollover image and is enabled, an inactive one gets the rest
        // image and is disabled.
        boolean prev = hasPrev(position);
        boolean next = hasNext(position);
        views.setImageViewResource(R.id.widget_score_prev, prev ? R.drawable.widgets_button_skip_previous_rollover : R.drawable.widgets_button_skip_previous_rest);
        views.setImageViewResource(R.id.widget_score_next, next ? R.drawable.widgets_button_skip_next_rollover : R.drawable.widgets_button_skip_next_rest);
        views.setBoolean(R.id.widget_score_next, "setEnabled", next);
        views.setBoolean(R.id.widget_score_prev, "setEnabled", prev);

        views.setOnClickPendingIntent(R.id.widget_score_next, nextPendingIntent);
        views.setOnClickPendingIntent(R.id.widget_score_prev, prevPendingIntent);
        views.setOnClickPendingIntent(R.id.widget_score_refresh, refreshPendingIntent);
    }

    /**
     * Fills in names, logos, date or status, scores and background color for one game, and draws
     * nothing when either team is missing. Scores show only when the access policy reports the
     * user is not signed in, and that same flag feeds the background color.
     */
    private void bindGameInfo(RemoteViews views, Game game) {
        if (game.getAwayTeam() == null || game.getHomeTeam() == null) {
        } else {
            Team awayTeam = game.getAwayTeam().getTeam();
            Team homeTeam = game.getHomeTeam().getTeam();
            LineScore lineScore = game.getLineScore();
            boolean revealScores = !sessionManager.isSignedIn();
            views.setViewVisibility(R.id.widget_score_game_info_container, View.VISIBLE);

            // Set Home/Away team names
            views.setTextViewText(R.id.widget_score_away_team_name, awayTeam.getTeamName());
            views.setTextViewText(R.id.widget_score_home_team_name, homeTeam.getTeamName());

            // Set Home/Away team logos
            Bitmap awayLogo = teamLogoLoader.loadBitmap(awayTeam.getAbbreviation());
            Bitmap homeLogo = teamLogoLoader.loadBitmap(homeTeam.getAbbreviation());

            views.setImageViewBitmap(R.id.widget_score_away_logo, awayLogo);
            views.setImageViewBitmap(R.id.widget_score_home_logo, homeLogo);
            views.setViewVisibility(R.id.widget_score_away_logo, View.VISIBLE);
            views.setViewVisibility(R.id.widget_score_home_logo, View.VISIBLE);

            // Set time of day.
            views.setTextViewText(R.id.widget_score_time_of_day, game.getStatusString());
            // The status string and a date with an empty pattern are only defaults. A scheduled
            // game overwrites both below with a month-day date and a 12-hour clock time. A
            // pre-game, live or finished game sets the status text again.
            views.setTextViewText(R.id.widget_score_date, DeviceDateFormatter.format(game.getGameDate(), ""));

            // Reset scores.
            views.setTextViewText(R.id.widget_score_away_score, "");
            // Clearing both scores first means hidden scores show as blank rather than keeping the
            // numbers of the previously shown game.
            views.setTextViewText(R.id.widget_score_home_score, "");

            if (game.getStatus().isScheduled()) {
                views.setTextViewText(R.id.widget_score_date, DeviceDateFormatter.format(game.getGameDate(), "MMM dd"));
                views.setTextViewText(R.id.widget_score_time_of_day, DeviceDateFormatter.format(game.getGameDate(), "hh:mm a"));
            } else if (game.getStatus().isPreGameOrLive() || game.getStatus().isFinished()) {
                // The goals need a line score. With no line score, or with a signed-in user, both
                // scores stay blank from the reset above.
                if (lineScore != null && revealScores) {
                    views.setTextViewText(R.id.widget_score_away_score, String.valueOf(lineScore.getAwayTeam().getGoals()));
                    views.setTextViewText(R.id.widget_score_home_score, String.valueOf(lineScore.getHomeTeam().getGoals()));
                }

                views.setTextViewText(R.id.widget_score_time_of_day, game.getStatusString());
            }

            // The same color tints the power-play icons in bindPowerPlay.
            int color = gameUtils.getBackgroundColor(game, revealScores);
            views.setInt(R.id.widget_score_container_scroll_downer, "setBackgroundColor", color);

            bindPowerPlay(views, game, color);
            bindSituation(views, game);
        }
    }

    /**
     * A power-play marker shows only for a live game with a line score, and only on the side whose
     * line score entry reports a power play. Every other case hides both markers, which clears any
     * marker left from the previous game.
     */
    private void bindPowerPlay(RemoteViews views, Game game, int color) {
        if (game.getStatus().isLive() && game.getLineScore() != null) {
            if (game.getLineScore().getHomeTeam() != null && game.getLineScore().getHomeTeam().hasPowerPlay()) {
                    views.setInt(R.id.widget_power_play_home, "setColorFilter", color);

                views.setViewVisibility(R.id.widget_power_play_home, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.widget_power_play_home, View.GONE);
            }

            if (game.getLineScore().getAwayTeam() != null && game.getLineScore().getAwayTeam().hasPowerPlay()) {
                    views.setInt(R.id.widget_power_play_away, "setColorFilter", color);

                views.setViewVisibility(R.id.widget_power_play_away, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.widget_power_play_away, View.GONE);
            }
        } else {
            views.setViewVisibility(R.id.widget_power_play_home, View.GONE);
            views.setViewVisibility(R.id.widget_power_play_away, View.GONE);
        }
    }

    /**
     * Game info is bound before navigation. Then updateAppWidget replaces the widget's whole
     * layout with these views.
     */
    private void pushGameWidget(Game game, int position, RemoteViews views, int appWidgetId) {
        bindGameInfo(views, game);
        bindNavigation(views, appWidgetId, game, position);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Runs under this instance's lock. The loading view is switched on first as a partial update
     * and off after the full update. An out-of-range position falls back to 0: a widget that saved
     * index 4 shows the first game once the list has shrunk to 3 games.
     */
    private synchronized void showGame(int position, int appWidgetId, RemoteViews views) {
        setLoading(appWidgetId, true);
        // Game data
        if (games == null) {
            Logger.warn("Game list is null. Skipping update");
            return; // edge case
        }

        if (position >= games.size() || position < 0) {
            position = 0;
        }

        Game game = games.get(position);

        // Hides the message that showMessage may have left when an earlier run found no games.
        views.setViewVisibility(R.id.widget_score_tv_give_message, View.GONE);

        /*
         * Update the widget views using the RemoteViews
         */
        pushGameWidget(game, position, views, appWidgetId);

        setLoading(appWidgetId, false);

        // Schedule the next refresh
        Intent scoreIntent = new Intent(this, ScoreWidgetUpdateReceiver.class);
        // The receiver, action and request code 364721 match the intent ScoreWidgetProvider
        // cancels on disable. The scheduler also receives the current game list.
        scoreIntent.setAction("ScoreWidgetUpdateService");
        // The map travels inside the alarm intent, so a later job can restore positions if the
        // static map is empty by the time the alarm fires.
        scoreIntent.putExtra("positionMap", positionMap);
        alarmScheduler.schedule(this, scoreIntent, 364721, games);
    }

    /**
     * Replaces the game area with a text message and hides the loading view. Navigation is bound
     * without a game, so tapping the body opens the main screen and the buttons reflect the
     * current list.
     */
    private void showMessage(String message, int position, int appWidgetId, RemoteViews views) {
        views.setViewVisibility(R.id.widget_score_game_info_container, View.GONE);
        views.setViewVisibility(R.id.loading_view, View.GONE);

        views.setViewVisibility(R.id.widget_score_tv_give_message, View.VISIBLE);
        views.setTextViewText(R.id.widget_score_tv_give_message, message);

        bindNavigation(views, appWidgetId, null, position);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Returns 0 for any widget never paged, because only next and prev store positions.
     */
    private int getSavedPosition(int appWidgetId) {
        int result = 0;
        if (positionMap != null) {
            Integer res = positionMap.get(appWidgetId);
            result = res != null ? res : 0;
        }

        return result;
    }

    private Schedule loadSchedule(ScoreboardConfig scoreboardConfig) {
        LocalDate date = dateResolver.getDefaultDate(scoreboardConfig);
        WchConfig wchConfig = configManager.getAppConfig().getWch();
        // True only strictly between the configured start and end dates, because both comparisons
        // are strict; on either boundary day isWCH is false.
        boolean isWCH = wchConfig.getStartDate().isBefore(date) && wchConfig.getEndDate().isAfter(date);

        // Inside that window the request passes a fixed list of game-type codes; outside it passes
        // an empty string. blockingGet waits on the worker thread and rethrows a failure, which
        // reaches the catch in onHandleWork.
        return scheduleLoader.getSchedule(date, isWCH ? "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E" : "", stringsProvider.getString(R.string.all_teams)).blockingGet();

    }

    private ScoreboardConfig loadScoreboardConfig() {
        return configManager.getScoreboardConfig().blockingGet();
    }

    /**
     * Returns true whenever the intent has a scoreAction, even for an unknown action or when next
     * or prev finds no games, and onHandleWork then skips its full redraw. forceUpdate is true
     * when this job has just loaded games, which stops refresh from loading them a second time.
     */
    private boolean handleAction(Intent intent, boolean forceUpdate) {
        boolean handled = false;
        if (intent.hasExtra("scoreAction")) {
            handled = true;
            RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget_main);
            String action = intent.getStringExtra("scoreAction");
            // Missing extras default to widget id 0 and position 0.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            int position = intent.getIntExtra("position", 0);
            switch (action) {
                case "next":
                    if (games != null && !games.isEmpty()) {
                        // Clamped at the ends: next from position 4 of 5 games stays at 4, and
                        // prev from 0 stays at 0. The position is stored before drawing, so later
                        // alarm refreshes keep it.
                        position = Math.min(position + 1, games.size() - 1);
                        positionMap.put(appWidgetId, position);
                        showGame(position, appWidgetId, updateViews);
                    }
                    break;
                case "prev":
                    if (games != null && !games.isEmpty()) {
                        position = Math.max(position - 1, 0);
                        positionMap.put(appWidgetId, position);
                        showGame(position, appWidgetId, updateViews);
                    }
                    break;
                case "refresh":
                    if(!forceUpdate) {
                        reloadGames();
                    }
                    // Refresh redraws at the tapped position without storing that position in
                    // positionMap.
                    updateOrMessage(position, appWidgetId, updateViews);
                    break;
            }
        }
        return handled;
    }

    private void bindSituation(RemoteViews views, Game game) {
        if (game.isInSituation() && game.getStatus().isLive() && game.getLineScore() != null && game.getLineScore()
                .getPowerPlayInfo() != null) {
            // Regulation lasts 2 periods when the game type equals "a", ignoring case, and 3
            // otherwise. With 3 regulation periods, a line score listing 4 periods counts as
            // overtime. Both line score team entries are dereferenced below.
            int regulationPeriods = "a".equalsIgnoreCase(game.getGameType()) ? 2 : 3;
            boolean isOvertime = game.getLineScore().getPeriods().size() >= regulationPeriods + 1;
            views.setTextViewText(R.id.widget_game_info_situation, gameUtils.formatSituation(
                    game.getLineScore().getPowerPlayInfo().getSituationTimeString(),
                    gameUtils.getSituationState(
                            game.getLineScore().getAwayTeam().hasPowerPlay(),
                            game.getLineScore().getHomeTeam().hasPowerPlay(),
                            game.getLineScore().getAwayTeam().getNumSkaters(),
                            game.getLineScore().getHomeTeam().getNumSkaters(),
                            game.getGameType(),     //game type passed in
                            isOvertime)));

            views.setViewVisibility(R.id.widget_game_info_situation, View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so no stale situation can reappear.
            views.setTextViewText(R.id.widget_game_info_situation, "");
            views.setViewVisibility(R.id.widget_game_info_situation, View.GONE);
        }
    }

    public static boolean isScoreAction(Intent intent) {
        // True for taps from bindNavigation. Alarm intents and plain system updates carry no
        // scoreAction.
        return intent.hasExtra("scoreAction");
    }

    /**
     * Both tests are false for a missing or empty list. With a single game, neither button is
     * active.
     */
    private boolean hasNext(int position) {
        return games != null && !games.isEmpty() && position != games.size() - 1;
    }

    private boolean hasPrev(int position) {
        return games != null && !games.isEmpty() && position > 0;
    }

    /**
     * Refreshes the shared data loader, then waits on the config and schedule loads. games is
     * assigned only after both loads return, so a failure while loading leaves the previous list
     * in place.
     */
    private void reloadGames() {
        refreshData();
        Schedule s = loadSchedule(loadScoreboardConfig());
        games = s.getGameList();
        Collections.sort(games, scoreboardProvider);
    }

    private void refreshData() {
        dataLoader.getLoader().refresh();
    }

    private void setLoading(int appWidgetId, boolean showLoading) {
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget_main);
        setLoadingVisible(showLoading, updateViews);
        // A partial update, so only the loading view changes and the rest of the widget stays as
        // drawn.
        AppWidgetManager.getInstance(this).partiallyUpdateAppWidget(appWidgetId, updateViews);

    }

    private void setLoadingAll(int[] appWidgetIds, boolean showLoading) {
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget_main);
        setLoadingVisible(showLoading, updateViews);
        AppWidgetManager.getInstance(this).partiallyUpdateAppWidget(appWidgetIds, updateViews);
    }

    public static void enqueueUpdate(Context context, Intent intent) {
        // The caller's extras are copied into a new intent under a fixed action. A null caller
        // intent gives a job with no extras.
        Intent service = new Intent("ScoreWidgetUpdateService");
        if (intent != null) {
            service.putExtras(intent);
        }

        // 5000 is this service's fixed job id, kept apart from the news service's 5002.
        enqueueWork(context, ScoreWidgetUpdateService.class, 5000, service);
    }

    private void setLoadingVisible(boolean showLoading, RemoteViews updateViews) {
        updateViews.setViewVisibility(R.id.loading_view, showLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-games message when the list is missing or empty, and otherwise the game at the
     * given position.
     */
    private void updateOrMessage(int position, int appWidgetId, RemoteViews views) {
        String message;
        if (games == null || games.isEmpty()) {
            message = stringsProvider.getString(R.string.widget_no_games_found);
        } else {
            message = null;
        }

        if ((games == null ? 0 : games.size()) == 0 || (games != null && games.isEmpty())) {
            showMessage(message, position, appWidgetId, views);
        } else {
            showGame(position, appWidgetId, views);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        long currentTime = System.currentTimeMillis();
        int[] appWidgetIds;
        // Every placed score widget is targeted, whatever the intent holds.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        ComponentName thisWidget = new ComponentName(this, ScoreWidgetProvider.class);
        appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        try {
            boolean initialLoading = false;

            // On the first job in the process, all widgets show loading while the list loads.
            // initialLoading then tells handleAction and the code below not to load again.
            if (games == null) {
                setLoadingAll(appWidgetIds, true);
                initialLoading = true;
                reloadGames();
                setLoadingAll(appWidgetIds, false);
            }

            // Without a button action (an alarm or a system update), games are reloaded unless
            // this job just loaded them, and then every widget is redrawn.
            if (!handleAction(intent, initialLoading)) {
                if(!initialLoading) {
                    reloadGames();
                }

                // The map is replaced from the alarm intent only when it is empty, so positions
                // already held in memory take precedence over the copy an older alarm carries.
                if (positionMap.isEmpty() && intent.hasExtra("positionMap")) {
                    positionMap = (HashMap<Integer, Integer>)intent.getSerializableExtra("positionMap");
                }

                for (int appWidgetId : appWidgetIds) {
                    RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_main);
                    int position = getSavedPosition(appWidgetId);
                    updateOrMessage(position, appWidgetId, views);
                }
            }
        } catch (Exception e) {
            Logger.error(e, "error updating ScoreWidget");
            // Turns loading off on all widgets, so a failure does not leave them showing progress.
            setLoadingAll(appWidgetIds, false);
        }

        currentTime = System.currentTimeMillis();

    }
}
