/*
 * Turns a push message's data map into at most one system notification. handleMessage builds the
 * notification, then asks shouldDropNotification whether the user's current state rules the
 * message out: the app is running, scores are hidden, or the same game is playing as video.
 * createIntentForNotification then picks the screen by checking game events, game id, video id,
 * article id and the two URL keys in that order. The chosen intent is routed through the splash
 * screen, and the alert body from the JSON under aps becomes the text. A team goal-horn sound is
 * set only for followed or favourite teams while the horn setting is on.
 */
package com.obdezo.gc1112.free.pushnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.pushNotifications.PushNotificationAps;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Inject;

/**
 * Handles a push message's data: drops ones the user should not see, picks the screen to open, and
 * posts a notification only when the payload carries alert text.
 */
public class PushMessageHandler {

    /**
     * Passed as the last argument when an article id opens NewsArticleActivity.
     */
    private static final String TAG = PushMessageHandler.class.getSimpleName();

    /**
     * Keys of the flat data map: tid is parsed as an integer team id, gid is compared with a
     * game's pk value, and the others are passed on as ids or URLs.
     */
    private static final String ARTICLE_ID_KEY = "acid";
    public static final String GAME_ID_KEY = "gid";
    private static final String VIDEO_ID_KEY = "vcid";
    private static final String TEAM_ID_KEY = "tid";
    private static final String WURL_KEY = "wurl";
    /**
     * Key for a video URL in the message data.
     */
    private static final String VURL_KEY = "vurl";

    /**
     * The value under aps is JSON parsed into PushNotificationAps, and the value under e is a
     * bracketed list of quoted event names read by extractEventNamesFromBundle.
     */
    private static final String DATA_KEY = "aps";
    private static final String EVENTS_KEY = "e";
    private static final String COLLAPSE_KEY_KEY = "collapse_key";

    /**
     * Live-look also sits in GAME_EVENTS, so the checks meant for plain game events exclude it by
     * name.
     */
    private static final String GAME_EVENT_LIVE_NOW = "game.livelook";
    private static final String LAUNCH_GAMECENTER_ACTION = "launchGamecenter";
    private static final String LAUNCH_URL_ACTION = "launchURL";

    /**
     * Game-update events open the scoreboard, and they are dropped while scores are hidden and the
     * app is running.
     */
    private static final Set<String> GAME_EVENTS = new HashSet<>(Arrays.asList(
            new String[]{"game.start", "game.scorechange", "game.periodsummary", "game.overtime", "game.shootout", "game.end", "game.finalminutes", GAME_EVENT_LIVE_NOW}));

    private static final int NOTIFICATION_ID = 1;

    private final Context context;
    private final PreferencesHelper prefsHelper;
    private final IContentApi contentApi;
    private final OverrideStrings overrideStrings;
    private final TeamResourceHelper resourceHelper;
    private final ClubListManager clubListManager;

    @Inject
    public PushMessageHandler(Context context, PreferencesHelper prefsHelper, IContentApi contentApi,
                              OverrideStrings overrideStrings, TeamResourceHelper resourceHelper,
                              ClubListManager clubListManager) {
        this.context = context;
        this.prefsHelper = prefsHelper;
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
        this.resourceHelper = resourceHelper;
        this.clubListManager = clubListManager;
    }

    /**
     * Handles one message's data; every message posts under the same notification id, so a newer
     * message replaces the one shown (as the one sender's id did with the older push service).
     */
    public void handleMessage(final Map<String, String> data) {

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setSmallIcon(R.drawable.nhl_shield_24dp);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.nhl_shield_48dp));
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);

        // Event names are read first because both the drop check and the choice of intent scan
        // them.
        final String[] eventNames = extractEventNamesFromBundle(data);

        if (shouldDropNotification(eventNames, data.get(GAME_ID_KEY))) {
            return;
        }

        Intent intentForNotification = createIntentForNotification(data, eventNames);

        if (intentForNotification != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes each new message's extras replace
            // those of the pending intent already held, and newer Android releases require the
            // immutability flag to be stated.
            final PendingIntent activity = PendingIntent.getActivity(context, 0, SplashActivity.createIntentOverride(context, intentForNotification), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(activity);
        }

        // Gson returns null when the aps value is missing; getNotificationText and getTeam both
        // handle a null aps.
        final PushNotificationAps aps = GsonFactory.getInstance().fromJson(data.get(DATA_KEY), PushNotificationAps.class);

        final String text = getNotificationText(aps);

        // A message without alert text posts nothing, even when a target screen was found.
        if (!TextUtils.isEmpty(text)) {
            builder.setContentText(text);
            final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);

            final String team = getTeam(aps);

            // The sound name from aps doubles as the team abbreviation for the goal horn;
            // otherwise no sound is set here.
            if (shouldPlayTeamSound(team)) {
                builder.setSound(resourceHelper.getNotificationHorn(team));
            }
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }


    /**
     * Turns a value such as ["game.start","game.end"] into event names. The brackets are stripped,
     * and splitting on quotes gives "", "game.start", ",", "game.end", because Java drops the
     * trailing empty piece. The leading empty piece is then skipped, which leaves comma pieces
     * that match no event. A missing or empty value, or one without quotes, gives an empty array.
     */
    private String[] extractEventNamesFromBundle(Map<String, String> bundle) {
        final String eDataString = bundle.get(EVENTS_KEY);
        String eData[] = new String[0];

        if(!TextUtils.isEmpty(eDataString)) {
            eData = eDataString.replace("[", "").replace("]", "").split("\"");

            if(eData.length > 1) {
                final String tempData[] = new String[eData.length-1];
                for(int i=0; i < tempData.length; ++i) {
                    tempData[i] = eData[i+1];
                }

                eData = tempData;
            } else {
                eData = new String[0];
            }
        }

        return eData;
    }

    /**
     * Picks the screen to open, and the first matching rule wins. The event scan is skipped when a
     * video is playing and the message names a game, so such a message goes to the game-id rules
     * instead.
     */
    private Intent createIntentForNotification(Map<String, String> bundle, String[] eventNames) {

        final String teamIdString = bundle.get(TEAM_ID_KEY);
        TeamId teamId = null;

        if(!TextUtils.isEmpty(teamIdString)) {
            teamId = new TeamId(Integer.valueOf(teamIdString));
        }

        final String bundleGamePkKey = bundle.get(GAME_ID_KEY);
        final boolean isVideoPlaying = prefsHelper.getVideoIsPlaying();
        final String bundleVideoIdKey = bundle.get(VIDEO_ID_KEY);

        if(!isVideoPlaying || TextUtils.isEmpty(bundleGamePkKey)) {
            for(final String eventName : eventNames) {
                // A game event other than live-look opens the scoreboard at once, even when a
                // later name is live-look.
                if(GAME_EVENTS.contains(eventName) && !GAME_EVENT_LIVE_NOW.equals(eventName)) {
                    return ScoreboardActivity.createIntent(context, teamId, bundleGamePkKey);
                }

                // Live-look with a video id opens that video with the flag set to true; without
                // the id, the scan goes on.
                if(GAME_EVENT_LIVE_NOW.equals(eventName) && !TextUtils.isEmpty(bundleVideoIdKey)) {
                    return MediaLoadingActivity.createIntent(context, bundleVideoIdKey, true);
                }
            }
        }

        if(!TextUtils.isEmpty(bundleGamePkKey)) {
            // Fetches the game on the calling thread; a failed or empty lookup falls back to the
            // game centre for the raw id.
            Game game = tryGetGameDataSynchronous(bundleGamePkKey);
            if(game != null) {
                // While a video is playing, a game that is pre-game or live replaces it in the
                // player; any other game opens its game centre.
                if(isVideoPlaying && game.getStatus().isPreGameOrLive()) {
                    return new Intent(context, MediaLoadingActivity.class).putExtra("mediaData", MediaData.fromGame(game));
                } else {
                    return GameCenterActivity.createIntent(context, game.getGamePk().getValue());
                }
            } else {
                return GameCenterActivity.createIntent(context, bundleGamePkKey);
            }
        } else if(!TextUtils.isEmpty(bundleVideoIdKey)) {
            return MediaLoadingActivity.createIntent(context, bundleVideoIdKey);
        }

        // Article, web URL and video URL are tried only when the message has neither a game id nor
        // a video id; the video URL also opens in the web view.
        final String articleId = bundle.get(ARTICLE_ID_KEY);
        if(!TextUtils.isEmpty(articleId)) {
            return NewsArticleActivity.createIntent(context, articleId, null, teamId, TAG);
        }

        final String wurl = bundle.get(WURL_KEY);
        if(!TextUtils.isEmpty(wurl)) {
            return WebViewActivity.createIntent(context, wurl, "", true, teamId);
        }

        final String vurl = bundle.get(VURL_KEY);
        if(!TextUtils.isEmpty(vurl)) {
            return WebViewActivity.createIntent(context, vurl, "", true, teamId);
        }


        // Nothing specific to open, fall back to the home screen
        return SplashActivity.createIntent(context);
    }

    private String getNotificationText(final PushNotificationAps aps) {
        // Returns empty when aps or its alert is missing; the body itself may still be null, which
        // TextUtils.isEmpty in handleMessage treats as empty.
        return aps != null && aps.getAlert() != null		
		? aps.getAlert().getBody() : "";
    }

    /**
     * True when any event is live-look while the app runs, when any game event arrives while
     * scores are hidden and the app runs, or when a video is playing for the very game the message
     * names.
     */
    private boolean shouldDropNotification(String[] eventNames, String bundleGamePkKey) {
        for(final String eventName : eventNames) {
            if(GAME_EVENT_LIVE_NOW.equals(eventName) && prefsHelper.getAppIsRunning()) {
                return true;
            }

            if(prefsHelper.getShouldHideScores() && GAME_EVENTS.contains(eventName) && prefsHelper.getAppIsRunning()) {
                return true;
            }
        }

        return prefsHelper.getVideoIsPlaying() && !TextUtils.isEmpty(bundleGamePkKey)
                && prefsHelper.getCurrentlyPlayingGame() != null
                && bundleGamePkKey.equals(prefsHelper.getCurrentlyPlayingGame().getValue());
    }

    private Game tryGetGameDataSynchronous(String bundleGamePkKey) {
        try {
            // The schedule call with the configured expand may return several games; only the one
            // whose pk equals the message's id is used.
            for(final Game game : contentApi.getSingleGameOnSchedule(bundleGamePkKey, overrideStrings.getString(R.string.schedule_from_push_notification_expand)).getGameList()) {
                if(game.getGamePk().getValue().equals(bundleGamePkKey)) {
                    return game;
                }
            }
        } catch (Exception e) {
            // Any failure, including a null schedule, ends in null, so the caller falls back to
            // the raw id.
            e.printStackTrace();
        }

        return null;

    }

    private String getTeam(final PushNotificationAps aps) {
        String team = null;

        // The aps sound field names the team; null, empty and "default" all mean no team sound.
        if (aps != null) {
            team = aps.getSound();
            if (team != null && !team.isEmpty() && !"default".equals(team)) {
            } else {
                team = null;
            }
        }

        return team;
    }

    private boolean shouldPlayTeamSound(final String team) {
        boolean isTrue = false;
        if (team != null) {
            // The sound is upper-cased before lookup, so "tor" is checked as "TOR" in the followed
            // and favourite lists.
            String upperTeam = team.toUpperCase();
            final boolean isFollowedTeam = clubListManager.getFollowedTeamAbbreviations().contains(upperTeam);
            final boolean isFavoriteTeam = clubListManager.getFavoriteTeamAbbreviations().contains(upperTeam);

            // A followed or favourite team still needs the goal-horn setting on.
            isTrue = prefsHelper.isGoalHornEnabled() && (isFollowedTeam || isFavoriteTeam);
        }

        return isTrue;
    }
}
