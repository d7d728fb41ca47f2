/*
 * Bridges JavaScript running in a game-center WebView to native app actions: tracking page states,
 * opening a web view, sharing an article, and starting either a paywall or video playback for a
 * highlight. Page scripts can call the methods marked @JavascriptInterface once this object is
 * registered on a WebView. Android calls those methods on a WebView background thread rather than
 * the main thread. The optional current game, supplied through setGame, only adds a game id and
 * team codes to the video asset that playVideoHighlight builds.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;

public class GameCenterJavascriptObject {
    private static final String TAG = GameCenterJavascriptObject.class.getSimpleName();

    private final Context context;
    private final AdobeTracker adobeTracker;
    private final User user;
    private Game game;
    private ShareHelper shareHelper;

    public GameCenterJavascriptObject(Context context, AdobeTracker adobeTracker, User user, ShareHelper shareHelper) {
       this.context = context;
       this.adobeTracker = adobeTracker;
       this.user = user;
       this.shareHelper = shareHelper;
    }

    @JavascriptInterface
    public void track(String state, String eventName, String values, boolean boolValue) {
        // The tracked state is the tracker's current state path extended by a Gamecenter segment
        // and then the event name.
        adobeTracker.trackState(adobeTracker.getStatePath().addPath("Gamecenter").addPath(eventName));
    }

    @JavascriptInterface
    public void openWebView(String title, String url, boolean boolValue) {
        WebViewActivity.startWebView(context, url, title, false, null);
    }

    @JavascriptInterface
    public void articleshare(String title, String url, boolean boolValue) {
        // Sharing happens only when the flag is true and the context is an Activity, since the
        // share helper takes an Activity; otherwise the call does nothing and reports nothing back
        // to the page.
        if (boolValue) {
            if (context instanceof Activity) {
                shareHelper.share((Activity) context, url, context.getString(R.string.game_center_share_message),
                        context.getString(R.string.game_center_share_title), title);
            }
        }
    }

    @JavascriptInterface
    public void playVideoHighlight(String name, String id, String playbackUrl, boolean premium) {
        // Premium clips send users who are not paid to the paywall. The paywall context depends on
        // location: a Canadian user gets ROGERS_DEFAULT and every other location gets NHL_PREMIUM.
        if (premium && !user.isPaidUser()){
            PaywallUIConfig.UIContext uiContext = user.getUserLocationType() == UserLocationType.CANADA ?
                    PaywallUIConfig.UIContext.ROGERS_DEFAULT : PaywallUIConfig.UIContext.NHL_PREMIUM;
            PayWallActivity.startActivity(context, uiContext, false);
        } else {
            VideoAsset videoAsset = new VideoAsset(name, playbackUrl);
            videoAsset.setContentId(id);
            // Without a game set, the asset carries no game id and the preroll gets no team codes,
            // but playback still starts.
            if (game != null) {
                videoAsset.setGamePk(game.getGamePk());
            }

            PrerollHelper prerollHelper = new PrerollHelper();
            prerollHelper.setClassName(GameCenterJavascriptObject.class.getSimpleName());
            prerollHelper.setPrerollSource(PrerollSource.GAMECENTER);

            if (game != null) {
                // Team codes are added away team first, then home team.
                prerollHelper.addTeamCodes(game.getAwayTeam().getTeam(), game.getHomeTeam().getTeam());
            }

            videoAsset.setPrerollHelper(prerollHelper);

            MediaLoadingActivity.startActivity(context, videoAsset);
        }
    }

    @JavascriptInterface
    public void audio(String string, String string2){
        LogHelper.e(TAG, "AUDIO NEEDS IMPLEMENTATION :" + string2 + ":" + string);
    }

    @JavascriptInterface
    public void nhltv(String string, String string2){
        LogHelper.e(TAG, "NHLTV NEEDS IMPLEMENTATION :" + string2 + ":" + string);
    }

    /**
     * Must be called before the page triggers playVideoHighlight for that game's data to be
     * attached; passing null clears it.
     */
    public void setGame(Game game) {
        this.game = game;
    }
}
