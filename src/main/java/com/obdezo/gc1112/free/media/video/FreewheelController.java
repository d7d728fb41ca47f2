/*
 * Drives FreeWheel preroll ads before content plays. The constructor binds one ad context to a
 * server, network and profile. requestPreroll configures the site section, video asset, display
 * layout and targeting key-values, then starts a GoogleAdvertisingIdTask; the id it returns is
 * added as a key-value before the request is submitted. When the request completes, the preroll
 * slots are queued and played one at a time as each slot ends, and AdEventListener is told when a
 * slot starts and when ads are finished, skipped or failed. The activity and video lifecycle
 * methods forward state to the same context.
 */
package com.obdezo.gc1112.free.media.video;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;

/**
 * Freewheel ad controller
 */
public class FreewheelController implements GoogleAdvertisingIdTask.GoogleAdvertisingIdistener {
    private static final String TAG = FreewheelController.class.getSimpleName();
    private static final String FREE = "FREE";
    private static final String PAID = "PAID";
    private static final String VALUE_COUNTRY_US = "US";
    private static final String VALUE_COUNTRY_CA = "CA";
    private static final String YES = "YES";
    private static final String NO = "NO";

    private static final String KEY_FREEWHEEL_FW_SEARCH_KEY = "_fw_fss";
    private static final String KEY_FREEWHEEL_FW_SEARCH_VALUE = "_fw_search";
    private static final String KEY_FREEWHEEL_LANGUAGE = "Language";
    private static final String KEY_FREEWHEEL_LOCALE = "locale";
    private static final String KEY_FREEWHEEL_COUNTRY = "countryCode";
    private static final String KEY_FREEWHEEL_PREROLL = "Preroll";
    private static final String KEY_FREEWHEEL_TEAM = "Teamid";
    private static final String KEY_FREEWHEEL_FGOW = "prerollFGOW";
    private static final String KEY_FREEWHEEL_USERTYPE = "userType";
    private static final String KEY_FREEWHEEL_ADID = "_fw_did_google_advertising_id";
    private static final String KEY_FREEWHEEL_FAVORITE = "FavoriteTeam";
    private static final String KEY_FREEWHEEL_SPONSOR = "sponsor";

    /**
     * Callbacks to the playing screen. requestPreroll, the request listener and playNextPreroll
     * all invoke it directly, so it must be set with setAdEventListener before requesting ads.
     */
    public interface AdEventListener {
        void onAdPlaybackStarted();

        void onAdPlaybackFinished();
    }

    private String freeWheelServer;
    private int freeWheelNetworkId;
    private String freewheelProfile;
    private double timeOutInSeconds;
    /**
     * Duration passed to setVideoAsset. It stays 600 unless requestPreroll receives a non-zero
     * customDuration, and a custom value then carries over to later requests on this instance.
     */
    private int adDuration = 600;
    private Context context;

    private IAdManager freewheelAdManager;
    private IAdContext freeWheelAdContext;
    private IConstants freewheelConstants;
    /**
     * Preroll slots still waiting to play. playNextPreroll removes them from the front, so the
     * list is consumed as ads play.
     */
    private List<ISlot> freewheelSlots;
    private ConfigManager configManager;
    /**
     * The pending advertising id lookup. onPaused cancels it, so its result never submits a
     * request for a paused screen.
     */
    private AsyncTask runningTask;

    private AdEventListener adEventListener;

    private User user;

    /**
     * Runs each time a slot ends. Only preroll slots advance the queue, so the ending of any other
     * slot type does not start the next ad.
     */
    private IEventListener slotEventListener = new IEventListener() {
        @Override
        public void run(IEvent event) {

            final Map<String, Object> eventData = event.getData();
            final String customId = (String) eventData.get(freewheelConstants.INFO_KEY_CUSTOM_ID());
            ISlot currentSlot = freeWheelAdContext.getSlotByCustomId(customId);
            //get the time position class attribute (preroll, midroll etc) of this slot
            int timePositionClass = currentSlot.getTimePositionClass();

            if (timePositionClass == freewheelConstants.TIME_POSITION_CLASS_PREROLL()) {
                playNextPreroll();
            }
        }
    };

    /**
     * On a successful request, this takes the preroll slots, starts listening for slot ends and
     * plays the first slot. Any other outcome finishes ad playback at once so content can begin.
     */
    private IEventListener eventRequestCompleteListener = new IEventListener() {
        @Override
        public void run(IEvent ie) {
            final String eventType = ie.getType();
            final String success = ie.getData().get(freewheelConstants.INFO_KEY_SUCCESS()).toString();

            if (freewheelConstants.EVENT_REQUEST_COMPLETE().equals(eventType) && Boolean.valueOf(success)) {
                freewheelSlots = freeWheelAdContext.getSlotsByTimePositionClass(freewheelConstants.TIME_POSITION_CLASS_PREROLL());
                freeWheelAdContext.addEventListener(freewheelConstants.EVENT_SLOT_ENDED(), slotEventListener);
                playNextPreroll();

            } else {
                adEventListener.onAdPlaybackFinished();
            }
        }
    };

    /**
     * Reads the timeout from the app config and creates the ad context right away. The context is
     * reused for every request made by this instance.
     */
    public FreewheelController(Context context,
                               ConfigManager configManager,
                               String freeWheelServer,
                               int freeWheelNetworkId,
                               String freewheelProfile,
                               User user) {
        this.context = context;
        this.configManager = configManager;
        this.timeOutInSeconds = configManager.getAppConfig().getFreewheelTimeoutInSeconds();
        this.freeWheelServer = freeWheelServer;
        this.freeWheelNetworkId = freeWheelNetworkId;
        this.freewheelProfile = freewheelProfile;
        this.user = user;
        this.freewheelAdManager = AdManager.getInstance(context);
        this.freewheelAdManager.setServer(this.freeWheelServer);
        this.freewheelAdManager.setNetwork(this.freeWheelNetworkId);
        this.freeWheelAdContext = freewheelAdManager.newContext();
        this.freeWheelAdContext.setProfile(this.freewheelProfile, null, null, null);
        this.freewheelConstants = freeWheelAdContext.getConstants();
    }

    /**
     * Called by GoogleAdvertisingIdTask on the main thread. The id, which is empty when the lookup
     * failed, is added as a key-value, and only then is the request submitted with the configured
     * timeout.
     */
    @Override
    public void onRequestFinished(String name) {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_ADID, name);
            freeWheelAdContext.submitRequest(timeOutInSeconds);
        }
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /**
     * With ads disabled in the config, the listener is told to finish at once and nothing is
     * requested. Otherwise the setup runs in this order: site section and video asset describe the
     * request, the activity and layout host playback, the completion listener is registered,
     * targeting is added, and submission waits for the advertising id.
     */
    public void requestPreroll(Activity activity, FrameLayout layout, String url, PrerollHelper prerollHelper, int customDuration, boolean restrictContent) {

        if (!configManager.getAppConfig().isFreewheelEnabled()) {
            adEventListener.onAdPlaybackFinished();
        } else {
            if (customDuration != 0) {
                adDuration = customDuration;
            }

            String id = prerollHelper.getSiteId(user, restrictContent);
            // A random value from 0 to Integer.MAX_VALUE - 1. For example, Math.random() returning
            // 0.5 gives floor(1073741823.5) = 1073741823.
            int pageValue = (int) Math.floor(Math.random() * Integer.MAX_VALUE);
            // The fallback id must be a decimal integer string. Anything else makes parseInt throw
            // NumberFormatException before any request is sent.
            int customKeyId = Integer.parseInt(prerollHelper.getKeyFallbackId(activity, user, restrictContent));
            freeWheelAdContext.setSiteSection(id, pageValue, freeWheelNetworkId, freewheelConstants.ID_TYPE_CUSTOM(), customKeyId);
            String videoId = url;
            int numAdUnitToPlay = 0;

            int videoAutoType = freewheelConstants.VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED();
            // Drawn the same way as pageValue, fresh on each call.
            int idValue = (int) Math.floor(Math.random() * Integer.MAX_VALUE); // set random id
            int videoAssetType = freewheelConstants.ID_TYPE_CUSTOM();

            freeWheelAdContext.setVideoAsset(videoId, adDuration, null, videoAutoType, idValue, freeWheelNetworkId, videoAssetType, numAdUnitToPlay, freewheelConstants.VIDEO_ASSET_DURATION_TYPE_EXACT());
            freeWheelAdContext.setActivity(activity);
            freeWheelAdContext.registerVideoDisplayBase(layout);
            freeWheelAdContext.addEventListener(freewheelConstants.EVENT_REQUEST_COMPLETE(), eventRequestCompleteListener);
            addTargetingParameters(prerollHelper);
            submitRequestAsync();
        }
    }

    public void onCreate() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_CREATE());
        }
    }

    public void onStart() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_START());
        }
    }

    public void onStopped() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_STOP());
        }
    }

    public void onResume() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_RESUME());
        }
    }

    /**
     * Cancelling the id lookup keeps onRequestFinished from running, so no request is submitted
     * after a pause.
     */
    public void onPaused() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_PAUSE());
        }

        if (runningTask != null) {
            runningTask.cancel(true);
        }
    }

    public void onRestart() {
        if (freeWheelAdContext != null) {
            freeWheelAdContext.setActivityState(freewheelConstants.ACTIVITY_STATE_RESTART());
        }
    }

    /**
     * Unlike the activity methods, these call the context without checking it. The constructor
     * always sets it.
     */
    public void onVideoPlay() {
        freeWheelAdContext.setVideoState(freewheelConstants.VIDEO_STATE_PLAYING());
    }

    public void onVideoPause() {
        freeWheelAdContext.setVideoState(freewheelConstants.VIDEO_STATE_PAUSED());
    }

    public void onVideoStopped() {
        freeWheelAdContext.setVideoState(freewheelConstants.VIDEO_STATE_STOPPED());
    }

    public void onVideoEnded() {
        freeWheelAdContext.setVideoState(freewheelConstants.VIDEO_STATE_COMPLETED());
    }

    /**
     * Adds the targeting key-values: a search flag, language and locale taken from the device
     * default locale, country CA for Canadian users and US for any other location type, the
     * preroll source name, and team details when a team is known. Source-specific keys follow: an
     * FGOW flag and user type for the free game of the week, home and away teams for game center
     * when both are non-empty, and the sponsor for premium packages when one is set.
     */
    private void addTargetingParameters(PrerollHelper prerollHelper) {
        freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_FW_SEARCH_KEY, KEY_FREEWHEEL_FW_SEARCH_VALUE);
        freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_LANGUAGE, Locale.getDefault().getLanguage());
        // For example, a device locale of English Canada sends Language "en" and locale "en_CA".
        freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_LOCALE, Locale.getDefault().toString());

        if (user.getUserLocationType() == UserLocationType.CANADA) {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_COUNTRY, VALUE_COUNTRY_CA);
        } else {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_COUNTRY, VALUE_COUNTRY_US);
        }

        freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_PREROLL, prerollHelper.getPrerollSource().getSourceName());

        if (prerollHelper.getTeam() != null) {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_TEAM, prerollHelper.getTeam().getAbbreviation());
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_FAVORITE, String.valueOf(prerollHelper.getTeam().getIsFavorite()));
        }

        if (prerollHelper.getPrerollSource() == PrerollSource.FREEGAMEOFTHEWEEK) {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_FGOW, YES);

            // hasFeatures true sends FREE, and false sends PAID.
            if (user.hasFeatures()) {
                freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_USERTYPE, FREE);
            } else {
                freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_USERTYPE, PAID);
            }
        }

        if (prerollHelper.getPrerollSource() == PrerollSource.GAMECENTER) {
            String homeTeam = prerollHelper.getExtraTargetingParams().getString("home_team");
            String awayTeam = prerollHelper.getExtraTargetingParams().getString("away_team");

            if (!TextUtils.isEmpty(homeTeam) && !TextUtils.isEmpty(awayTeam)) {
                freeWheelAdContext.addKeyValue("home_team", homeTeam);
                freeWheelAdContext.addKeyValue("away_team", awayTeam);
            }
        }

        if (prerollHelper.getPrerollSource() == PrerollSource.PREMIUMPACKAGE && !TextUtils.isEmpty(prerollHelper.getSponsor())) {
            freeWheelAdContext.addKeyValue(KEY_FREEWHEEL_SPONSOR, prerollHelper.getSponsor());
        }
    }

    /**
     * Submission is deferred. The task fetches the advertising id off the main thread and then
     * calls onRequestFinished, which submits the request.
     */
    private void submitRequestAsync() {
        runningTask = new GoogleAdvertisingIdTask(context, this).execute();
    }

    /**
     * Removes the first remaining slot and plays it. An empty or unset list ends ad playback,
     * which is how the last slot ending hands control back to the content.
     */
    private void playNextPreroll() {
        if (freewheelSlots == null || freewheelSlots.size() <= 0) {
            adEventListener.onAdPlaybackFinished();
        } else {
            ISlot s = freewheelSlots.remove(0);
            s.play();
            adEventListener.onAdPlaybackStarted();
        }
    }
}
