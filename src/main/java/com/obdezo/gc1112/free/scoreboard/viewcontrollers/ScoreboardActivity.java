/*
 * Hosts the scoreboard screen inside the drawer activity. Its intent factories cover plain
 * launches, push-notification launches and widget launches. Audio and video actions read the Game
 * tagged on the tapped view. Video first shows a location request dialog, and playback starts only
 * when that dialog calls locationRequestComplete. onResume reloads the section ad each time the
 * screen returns to the foreground.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;

import javax.inject.Inject;

public class ScoreboardActivity extends NHLDrawerActivity
        implements LocationRequestDialogFragment.LocationDialogListener {

    public static final String INTENT_KEY_TEAM_ID = "teamId";
    public static final String INTENT_KEY_FROM_PN = "fromPushNotification";
    public static final String INTENT_KEY_SELECTEDGAME = "gamePk";
    public static final String INTENT_KEY_FROMWIDGET = "fromWidget";

    public static Intent createIntent(Context context) {
        return new Intent(context, ScoreboardActivity.class);
    }

    /**
     * The push-notification intent uses REORDER_TO_FRONT to bring an existing instance forward.
     * The game key is added only for a non-empty gameId, so readers of INTENT_KEY_SELECTEDGAME
     * must handle it being absent.
     */
    public static Intent createIntent(Context context, TeamId teamId, String gameId) {
        Intent intent = new Intent(context, ScoreboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(INTENT_KEY_FROM_PN, true);
        intent.putExtra(INTENT_KEY_TEAM_ID, teamId);
        if (!TextUtils.isEmpty(gameId)) {
            intent.putExtra(INTENT_KEY_SELECTEDGAME, new GamePk(gameId));
        }
        return intent;
    }

    public static void startActivity(Context context) {
        context.startActivity(createIntent(context));
    }

    /**
     * CLEAR_TOP removes activities above an existing instance of this activity in the task. The
     * widget flag is what onCreate checks to record the launch.
     */
    public static Intent createPendingIntentForWidget(Context context, GamePk gamePk) {
        Intent ret = new Intent(context, ScoreboardActivity.class);
        ret.putExtra(INTENT_KEY_SELECTEDGAME, gamePk);
        ret.putExtra(INTENT_KEY_FROMWIDGET, true);
        ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return ret;
    }

    @Inject
    OverrideStrings overrideStrings;
    @Inject
    User user;

    @Inject
    AdobeTracker adobeTracker;

    private static final String LOC_FRAGMENT_TAG = "Location";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboard_activity);

        Intent intent = getIntent();

        // Widget tracking runs only in onCreate. onNewIntent below stores a new intent without
        // tracking it.
        if (intent.getBooleanExtra(INTENT_KEY_FROMWIDGET, false)) {
            adobeTracker.trackAction(AdobeTracker.getWidgetPath("Widget").addPath("3x1").addPath("App Launch Click"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest launch extras instead of the
        // ones the activity was created with.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSectionAd(overrideStrings.getString(R.string.ads_scoreboard_section));
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.SCORES;
    }

    /**
     * Carries the media chosen in openVideo across the location dialog. locationRequestComplete
     * does nothing while this field is null.
     */
    private MediaData selectedTvMediaData;

    //region Instance Methods
    public void openAudio(View v) {
        // The tapped view must carry a Game under the gameactionselector_audio tag key, because
        // the cast relies on it.
        Game selectedGame = (Game) v.getTag(R.id.gameactionselector_audio);
        adobeTracker.trackAction("Audio Click", selectedGame, null);
        NHLAudioLoadingDialogFragment.newInstance(selectedGame).show(getSupportFragmentManager(), "AudioTag");
    }

    public void openVideo(View v) {
        Game selectedGame = (Game) v.getTag(R.id.gameactionselector_video);
        adobeTracker.trackAction("NHL.TV Click", selectedGame, null);
        // The media data is built before the dialog opens, so the completion callback plays the
        // game from the most recent tap.
        selectedTvMediaData = MediaData.fromGame(selectedGame);
        LocationRequestDialogFragment locRequestDialogFrag = new LocationRequestDialogFragment();
        locRequestDialogFrag.show(getSupportFragmentManager(), LOC_FRAGMENT_TAG);
    }

    @Override
    public void locationRequestComplete() {
        if (selectedTvMediaData != null) {
            adobeTracker.trackAction("NHL.TV Click");
            selectedTvMediaData.setIsFromEPG(false);
            MediaLoadingActivity.startActivity(this, selectedTvMediaData);
        }
    }

    @Override
    protected boolean shouldBackgroundApp() {
        return true;
    }
    //endregion

}
