/*
 * Runs the scoreboard screen: it builds launch intents, takes the pager fragment from the layout,
 * shows a sponsorship image from the scoreboard config, and turns video or audio taps into dialogs
 * and playback. Static factories write the launch extras. onCreate reads the widget flag and
 * onResume reads the date and picker extras; onNewIntent swaps in the newest intent so onResume
 * sees its extras. The config subscription works on the io scheduler, delivers on the main thread
 * and is disposed in onDestroy. Video takes two steps: openVideo stores the media data and opens a
 * location dialog, and locationRequestComplete starts playback only if that data was set.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.config.SponsorshipConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.video.intents.VideoIntentFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.GameActionTracker;
import unnamed.GameCenterHost;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ScoresAnalyticsTracker;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScoreboardActivity extends NHLDrawerActivity implements LocationRequestDialogFragment.LocationDialogListener, GameActionTracker, GameCenterHost {

    /**
     * Found by id in onCreate and nulled in onDestroy; only onStartGameCenterClicked checks it for
     * null, the other methods use it directly.
     */
    private ScoreboardPagerFragment pagerFragment;
    @Inject public ConfigManager configManager;
    @Inject public OverrideStrings overrideStrings;
    @Inject public ScoresAnalyticsTracker analytics;
    @Inject public VideoIntentFactory videoIntentFactory;
    @Inject public ImageLoader nhlImageUtil;

    private Disposable configSubscription;
    /**
     * Null until the first video tap, so locationRequestComplete does nothing if no video was
     * picked.
     */
    private MediaData mediaData;

    static public Intent createIntent(Context context) {
        Intent intent = new Intent(context, ScoreboardActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing scoreboard in the task are
        // closed instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The date must be a string that Joda's LocalDate.parse accepts, because onResume parses it.
     * REORDER_TO_FRONT brings an existing instance forward, and the new extras then arrive through
     * onNewIntent.
     */
    static public Intent createDatePickerIntent(Context context, String date) {
        Intent intent = new Intent(context, ScoreboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectedDate", date);
        intent.putExtra("displayDatePicker", true);
        return intent;
    }

    static public void start(Context context) {
        context.startActivity(createIntent(context));
    }

    static public Intent createWidgetIntent(Context context, GamePk gamePk) {
        Intent intent = new Intent(context, ScoreboardActivity.class);
        intent.putExtra("gamePk", gamePk);
        intent.putExtra("fromWidget", true);
        // The fromWidget flag makes onCreate send an app-launch analytics event.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scoreboard_activity);

        pagerFragment = (ScoreboardPagerFragment) getSupportFragmentManager().findFragmentById(R.id.scoreboardPagerFragment);

        // Reading an extra unparcels the whole extras bundle, which can throw
        // BadParcelableException; the catch logs the error so the screen still opens without the
        // analytics event.
        try {
            Intent intent = getIntent();
            if (intent.getBooleanExtra("fromWidget", false)) {
                analytics.trackEvent(analytics.buildEvent("Widget : 3X1 : App Launch Click"));
            }
        } catch (BadParcelableException e) {
            Logger.e(e, "Error getting INTENT_KEY_FROMWIDGET boolean from intent");
        }

        // The sponsorship result is applied on the main thread because showSponsorship changes
        // views; errors are only logged.
        configSubscription = configManager.getScoreboardConfig()
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(scoreboardConfig -> applySponsorship(scoreboardConfig), Logger::logError);
    }

    /**
     * The image URL is chosen by the device's density key. If the config has no sponsorship, or
     * its image map has no entry for that key, nothing is shown.
     */
    private void applySponsorship(ScoreboardConfig config) throws Exception {
        SponsorshipConfig sponsorship = config.getSponsorship();
        if (sponsorship != null) {
            String key = nhlImageUtil.getDensityKey();
            String sponsorshipImageUrl = sponsorship.getImageMap().get(key);
            if (sponsorshipImageUrl != null) {
                showSponsorship(sponsorshipImageUrl, sponsorship.getWidth(), sponsorship.getUri());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pagerFragment = null;
        if (configSubscription != null) {
            configSubscription.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first launch intent and
        // ignore a new date or picker request.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Intent extras are handled on the first resume after a launch and then cleared, so a
        // date or picker request is not applied again when the screen comes back.
        loadSectionAd(overrideStrings.getString(R.string.ads_scoreboard_section));

        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("selectedDate")) {
                String dateString = intent.getStringExtra("selectedDate");
                // An empty date string is skipped instead of being passed to LocalDate.parse.
                if (!TextUtils.isEmpty(dateString)) {
                    pagerFragment.onDateSelected(LocalDate.parse(dateString));
                }
            }

            if (intent.getBooleanExtra("displayDatePicker", false)) {
                // The date is applied before the picker opens, so the picker starts on the date
                // that was just selected.
                pagerFragment.showDatePicker(pagerFragment.getSelectedDate());
            }

            intent.removeExtra("selectedDate");
            intent.removeExtra("displayDatePicker");
        }
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }

    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.SCORES;
    }

    public final boolean isScoreboardScreen() {
        return true;
    }

    @Override
    public void openVideo(View view) {
        // The Game comes from the tapped view's tag under the video action id; the cast fails if
        // that tag holds another type.
        Game game = (Game) view.getTag(R.id.gameactionselector_video);

        analytics.trackVideoClick(game, pagerFragment.getScoreboardViewType());

        mediaData = MediaData.fromGame(game);

        // Playback does not start here; it starts when the location step reports back through
        // locationRequestComplete, this activity's LocationDialogListener method.
        LocationRequestDialogFragment locationRequestDialogFragment = new LocationRequestDialogFragment();
        locationRequestDialogFragment.show(getSupportFragmentManager(), "Location");
    }

    @Override
    public void openAudio(View view) {
        Game game = (Game) view.getTag(R.id.gameactionselector_audio);

        analytics.trackAudioClick(game, pagerFragment.getScoreboardViewType());

        AudioLoadingDialogFragment audioLoadingDialogFragment = AudioLoadingDialogFragment.newInstance(game);
        audioLoadingDialogFragment.show(getSupportFragmentManager(), "AudioTag");
    }

    @Override
    public final void locationRequestComplete() {
        if (mediaData != null) {
            analytics.trackVideoStart(pagerFragment.getScoreboardViewType());
            mediaData.setIsFromEPG(false);
            mediaData.setPlaybackPosition(1);
            startActivity(videoIntentFactory.createIntent(mediaData, "NHLPaywallSourceScores", pagerFragment.getSelectedDate()));
        }
    }

    @Override
    public void onStartGameCenterClicked(Intent intent) {
        // While the pager exists, it handles the game-center intent itself; after onDestroy has
        // nulled the pager, the intent is started as a plain activity.
        if (pagerFragment != null) {
            pagerFragment.handleIntent(intent);
        } else {
            startActivity(intent);
        }
    }
}
