/*
 * Turns tracking intents into Adobe Analytics hits on the IntentService worker thread. Each intent
 * starts from the ParameterBuilder's global parameter map, and optional team, cross-app,
 * team-created and extra-bundle extras are added to it. If the intent carries the location extra
 * and the user has a location, only a location hit is sent. Otherwise a non-null action string
 * leads to an action hit, with parameters added for each entry of the event-group int array. A
 * null action leads to a state hit named by the state extra. The TRACK_ constants are the extra
 * keys that senders must use.
 */
package com.obdezo.gc1112.free.tracking;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.adobe.mobile.Analytics;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.pushNotifications.LeaguePushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings_Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdobeTrackerIntentService extends IntentService {

    private static final String TAG = "AdobeTrackerService";

    /**
     * TRACK_ACTION decides between an action hit and a state hit. TRACK_STATE names the state for
     * state hits and is also passed to the bundle form of addPlaybackParameters.
     */
    static final String TRACK_STATE = "state";
    static final String TRACK_ACTION = "action";
    static final String TRACK_TEAM = "trackTeam";
    static final String TRACK_BUNDLES = "cross_app";
    static final String TRACK_TEAM_CREATED = "content.teamCreated";
    static final String TRACK_TEAM_CREATED_CONTENT = "CreatedContent";
    static final String TRACK_EXTRA_PARAMS = "extra_params";
    static final String TRACK_EVENT_GROUP = "eventGroup";
    /**
     * Only the presence of this extra is checked; its value is never read.
     */
    static final String TRACK_LOCATION = "location";

    static final String TRACK_GAMEPK = "gamePk";
    static final String TRACK_GAME = "gameModel";
    static final String TRACK_NEWS_MODEL = "newsModel";

    static final String TRACK_ARTICLE_ID = "articleId";
    static final String TRACK_VIDEO_ID = "videoId";

    //EG  Enumerated Event Group
    static final int EG_GLOBAL = 0;
    /**
     * Values read from the TRACK_EVENT_GROUP array, used only when an action is present.
     * EG_LAUNCH, EG_ARCHIVE and EG_ERROR break at once, and EG_GLOBAL or any unknown value has no
     * case, so these add no parameters.
     */
    static final int EG_LAUNCH = 1;
    static final int EG_GAMEID = 2;
    static final int EG_GAMENAV = 3;
    static final int EG_SCORECELLNAV = 4;
    static final int EG_CONTENTNAV = 5;
    static final int EG_CONTENTID = 6;
    static final int EG_ARTICLE = 7;
    static final int EG_LIVE = 8;
    static final int EG_VOD = 9;
    static final int EG_ARCHIVE = 10;
    static final int EG_PLAYBACK = 11;
    static final int EG_PLAYER = 12;
    static final int EG_ERROR = 13;
    static final int EG_PN = 14;
    static final int EG_LIVE_NOW = 15;

    /**
     * The default differs by group: 0 for article and content-nav parameters, -1 for VOD
     * parameters.
     */
    static final String TRACK_STACK_NUMBER = "stackNumber";
    static final String TRACK_PLAYOFF_SERIES = "PlayoffsSeriesDetail";

    /**
     * Matched against each push notification's preference key in the EG_PN case to pick the title
     * used in the rewritten action name.
     */
    static final String TRACK_PN_KEY = "pnKey";

    static final String TRACK_PERSON_ID = "personId";

    static final String TRACK_VIDEO_ASSET = "videoAsset";

    static final String TRACK_VIDEO_ASSET_BUNDLE = "videoAssetBundle";

    static final String TRACK_EPG_AUDIO = "audioEPG";

    static final String TRACK_EPG_VIDEO = "videoEPG";

    /**
     * Must hold the name of a ParameterBuilder.VideoProgress constant. valueOf throws on any other
     * name; the outer catch logs that, and no hit is sent.
     */
    static final String TRACK_VIDEO_PROGRESS = "videoProgress";

    /**
     * These fields are filled by the Dagger component in onCreate, before any intent is handled.
     */
    @Inject
    OverrideStrings overrideStrings;

    @Inject
    User user;

    /**
     * May be rebuilt from shared preferences in the EG_PN case if injection left it null.
     */
    @Inject
    PushNotificationSettings pushNotificationSettings;

    /**
     * Created per service instance in onCreate; every add method returns the map to use next.
     */
    ParameterBuilder parameterBuilder;

    /**
     * Example: team name "Team", title "Goal" and action "Opened" give "Team : Goal : Opened". The
     * league format gives "NHL : Goal : Opened".
     */
    private static final String TEAM_PN_FORMAT = "%s : %s : %s";
    private static final String LEAGUE_PN_FORMAT = "NHL : %s : %s";

    /**
     * The name is passed to IntentService for its worker thread.
     */
    public AdobeTrackerIntentService() {
        super("AdobeTrackerService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The builder is created before injection, and IntentService runs onCreate before any
        // onHandleIntent, so both the builder and the injected fields exist when intents arrive.
        parameterBuilder = new ParameterBuilder();
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored and nothing is tracked.
        if(intent != null) {
            // Each builder call below returns the map to carry on with, so its result is always
            // reassigned to params.
            HashMap<String, Object> params = parameterBuilder.getGlobalParameters();

            // When the location extra is present but the user has no location, the intent falls
            // through to the normal action or state path.
            if(intent.hasExtra(TRACK_LOCATION) && user.getLocation() != null) {
                Analytics.trackLocation(user.getLocation(), params);
            } else {

                // These four extras are added before the action/state split, so they apply to both
                // kinds of hit.
                if (intent.hasExtra(TRACK_TEAM)) {
                    params = parameterBuilder.addTeamTraffic(params, (Team) intent.getParcelableExtra(TRACK_TEAM));
                }
                if (intent.hasExtra(TRACK_BUNDLES)) {
                    params = parameterBuilder.addCrossAppList(params, intent.getStringExtra(TRACK_BUNDLES));
                }
                if (intent.hasExtra(TRACK_TEAM_CREATED)) {
                    params = parameterBuilder.addTeamCreatedContent(params, intent.getStringExtra(TRACK_TEAM_CREATED));
                }

                if (intent.hasExtra(TRACK_EXTRA_PARAMS)) {
                    params = parameterBuilder.addExtraTrackingParams(params, intent.getBundleExtra(TRACK_EXTRA_PARAMS));
                }


                // Read outside the try so the catch can log it. The EG_PN case may rewrite it, and
                // the log then shows the rewritten name.
                String action = intent.getStringExtra(TRACK_ACTION);
                try {
                    if (action != null) {
                        // If the array is missing, the action is sent with only the common
                        // parameters.
                        int[] eventGroups = intent.getIntArrayExtra(TRACK_EVENT_GROUP);
                        if (eventGroups != null) {
                            for (int i = 0; i < eventGroups.length; i++) {
                                switch (eventGroups[i]) {
                                    case EG_LAUNCH:
                                        break;
                                    case EG_GAMEID:
                                        // A Game extra is preferred over a GamePk when both are
                                        // present; with neither, nothing is added.
                                        if (intent.hasExtra(TRACK_GAME)) {
                                            params = parameterBuilder.addGameIdParameters(params, (Game) intent.getParcelableExtra(TRACK_GAME));
                                        } else if (intent.hasExtra(TRACK_GAMEPK)) {
                                            params = parameterBuilder.addGameIdParameters(params, (GamePk) intent.getParcelableExtra(TRACK_GAMEPK));
                                        }
                                        break;
                                    case EG_GAMENAV:
                                        params = parameterBuilder.addGameNavParams(params, (Game) intent.getParcelableExtra(TRACK_GAME));
                                        break;
                                    case EG_SCORECELLNAV:
                                        params = parameterBuilder.addScoreCellNavParameters(params, (Game) intent.getParcelableExtra(TRACK_GAME));
                                        // Score-cell navigation adds both the score-cell
                                        // parameters and the same content-id parameters as
                                        // EG_CONTENTID.
                                        params = parameterBuilder.addContentIdParameters(params, intent.getStringExtra(TRACK_ARTICLE_ID), intent.getStringExtra(TRACK_VIDEO_ID));
                                        break;
                                    case EG_CONTENTID:
                                        params = parameterBuilder.addContentIdParameters(params, intent.getStringExtra(TRACK_ARTICLE_ID), intent.getStringExtra(TRACK_VIDEO_ID));
                                        break;
                                    case EG_ARTICLE:
                                        params = parameterBuilder.addArticleParameters(params, (INewsModel) intent.getParcelableExtra(TRACK_NEWS_MODEL), intent.getIntExtra(TRACK_STACK_NUMBER, 0));
                                        break;
                                    case EG_CONTENTNAV:
                                        params = parameterBuilder.addContentNavParameters(params, (INewsModel) intent.getParcelableExtra(TRACK_NEWS_MODEL), intent.getIntExtra(TRACK_STACK_NUMBER, 0));
                                        break;
                                    case EG_LIVE:
                                        params = parameterBuilder.addLiveParameters(params, (ContentItem) intent.getParcelableExtra(TRACK_EPG_AUDIO), (ContentItem) intent.getParcelableExtra(TRACK_EPG_VIDEO), (Game) intent.getParcelableExtra(TRACK_GAME));
                                        break;
                                    case EG_VOD:
                                        // A missing stack number defaults to -1 here, unlike the 0
                                        // used for articles and content navigation.
                                        params = parameterBuilder.addVODParameters(params, (VideoAsset) intent.getParcelableExtra(TRACK_VIDEO_ASSET), intent.getIntExtra(TRACK_STACK_NUMBER, -1));
                                        break;
                                    case EG_ARCHIVE:
                                        break;
                                    case EG_PLAYBACK:
                                        // Exactly one source is used, in this order: video bundle,
                                        // then audio EPG, then video EPG. Only the bundle form
                                        // also gets the state and the optional progress.
                                        if (intent.hasExtra(TRACK_VIDEO_ASSET_BUNDLE)) {
                                            params = parameterBuilder.addPlaybackParameters(params, intent.getStringExtra(TRACK_STATE),
                                                    (VideoAssetBundle) intent.getParcelableExtra(TRACK_VIDEO_ASSET_BUNDLE),
                                                    intent.hasExtra(TRACK_VIDEO_PROGRESS) ?
                                                            ParameterBuilder.VideoProgress.valueOf(intent.getStringExtra(TRACK_VIDEO_PROGRESS)) :
                                                            null);
                                        } else if (intent.hasExtra(TRACK_EPG_AUDIO)) {
                                            params = parameterBuilder.addPlaybackParameters(params, (AudioAsset) intent.getParcelableExtra(TRACK_EPG_AUDIO));
                                        } else if (intent.hasExtra(TRACK_EPG_VIDEO)) {
                                            params = parameterBuilder.addPlaybackParameters(params, (ContentItem) intent.getParcelableExtra(TRACK_EPG_VIDEO));
                                        }
                                        break;
                                    case EG_PLAYER:
                                        params = parameterBuilder.addPlayerParameters(params, (PersonId) intent.getParcelableExtra(TRACK_PERSON_ID));
                                        break;
                                    case EG_ERROR:
                                        break;
                                    case EG_LIVE_NOW:
                                        params = parameterBuilder.addLiveNowParams(params, (Game) intent.getParcelableExtra(TRACK_GAME));
                                        break;
                                    case EG_PN:
                                        // The fallback builds settings from the default shared
                                        // preferences and the geo-fence preferences of this
                                        // service's context.
                                        if (pushNotificationSettings == null) {
                                            pushNotificationSettings = PushNotificationSettings_Factory.newInstance(PreferenceManager.getDefaultSharedPreferences(this), new GeoFenceSharedPreferences(this));
                                        }
                                        // With a team, that team's club notifications are
                                        // searched; without one, the league notifications are
                                        // searched instead.
                                        Team team = intent.getParcelableExtra(TRACK_TEAM);
                                        String pnKey = intent.getStringExtra(TRACK_PN_KEY);
                                        if(team != null) {
                                            List<PushNotification> pushNotifications = pushNotificationSettings.getClubPushNotification(team.getId()).getPushNotifications();
                                            if (pushNotifications != null) {
                                                for (PushNotification pushNotification : pushNotifications) {
                                                    // The first notification whose key equals pnKey
                                                    // wins. A null pnKey never matches, so the action
                                                    // keeps its name.
                                                    if (pushNotification.getPreferenceKey().equals(pnKey)) {
                                                        action = String.format(TEAM_PN_FORMAT, team.getTeamName(), overrideStrings.getString(pushNotification.getTitleKey()), action);
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            List<LeaguePushNotification> leaguePushNotifications = pushNotificationSettings.getLeaguePushNotifications();
                                            if(leaguePushNotifications != null && leaguePushNotifications.size() > 0) {
                                                // All league groups are flattened into one list in
                                                // their given order, so the earliest group wins when
                                                // keys repeat.
                                                List<PushNotification> leaguePushNotificationList = new ArrayList<>();
                                                for(LeaguePushNotification lpn : leaguePushNotifications) {
                                                    if (lpn.getPushNotifications() != null && lpn.getPushNotifications().size() > 0) {
                                                        leaguePushNotificationList.addAll(lpn.getPushNotifications());
                                                    }
                                                }
                                                for (PushNotification pushNotification : leaguePushNotificationList) {
                                                    if (pushNotification.getPreferenceKey().equals(pnKey)) {
                                                        action = String.format(LEAGUE_PN_FORMAT, overrideStrings.getString(pushNotification.getTitleKey()), action);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        }

                        // Sent once, after every event group has added its parameters and possibly
                        // renamed the action.
                        trackActionInternal(action, params);
                    } else {
                        // The state path uses the four-argument article overload, which also takes
                        // the team extra.
                        if (intent.hasExtra(TRACK_NEWS_MODEL)) {
                            params = parameterBuilder.addArticleParameters(params, (INewsModel) intent.getParcelableExtra(TRACK_NEWS_MODEL), intent.getIntExtra(TRACK_STACK_NUMBER, 0), (Team) intent.getParcelableExtra(TRACK_TEAM));
                        }
                        if (intent.hasExtra(TRACK_PLAYOFF_SERIES)) {
                            params = parameterBuilder.addPlayoffStateParameters(params, (PlayoffsSeriesDetail) intent.getParcelableExtra(TRACK_PLAYOFF_SERIES));
                        }
                        // The state name comes straight from the extra and is passed on even when
                        // it is null.
                        trackStateInternal(intent.getStringExtra(TRACK_STATE), params);
                    }
                } catch(Exception e) {
                    // Any exception from a cast, a builder call or valueOf ends up here. In that
                    // case the hit for this intent is not sent.
                    LogHelper.e(TAG, "TRACKING ERROR ACTION=" + action, e);
                }
            }
        }
    }

    /**
     * A null map falls back to fresh global parameters. Exceptions from the analytics call are
     * caught and logged, so they never reach onHandleIntent.
     */
    private void trackStateInternal(String state, Map<String, Object> workerParams) {
        try {
            Analytics.trackState(state, workerParams == null ? parameterBuilder.getGlobalParameters() : workerParams);
            LogHelper.d(TAG, "Tracked State = " + state + " - " + workerParams);
        } catch(Exception e) {
            LogHelper.e(TAG, "Exception occur during state call", e);
        }

    }

    /**
     * Works the same way as trackStateInternal, but sends an action hit instead of a state hit.
     */
    private void trackActionInternal(String action, Map<String, Object> workerParams) {
        try {
            Analytics.trackAction(action, workerParams == null ? parameterBuilder.getGlobalParameters() : workerParams);
            LogHelper.d(TAG, "Tracked Action = " + action + " - " + workerParams);
        } catch(Exception e) {
            LogHelper.e(TAG, "Exception occur during action call", e);
        }
    }
}
