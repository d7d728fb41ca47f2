/*
 * Plays an on-demand clip in a 16:9 player above its description and a tabbed ViewPager of
 * playlist topics. onCreate, and onNewIntent when the screen is reused, read the clip, topics and
 * topic set from the intent, start playback through VodPlayerPresenter and ask it to load the
 * topics. onPlaylistLoaded then builds the pager and subscribes to next, previous and refresh
 * events. Until a page is selected (playerReady), the bundle to show waits in pendingBundle for
 * onPageSelected. Seek-bar touches are routed by hand, and a cast connection is passed to the
 * presenter.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvetra.chromecast.ChromecastBridge;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.video.presenters.VodPlayerPresenter;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;
import com.obdezo.gc1112.free.video.views.VodDescriptionLayout;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AdapterFactory;
import io.reactivex.disposables.Disposable;
import unnamed.EditorialNavigator;
import unnamed.Logger;
import unnamed.PlaybackSessionManager;
import unnamed.PlaylistEvents;
import unnamed.PlaylistManager;
import unnamed.VideoAnalyticsTracker;
import unnamed.VodPagerAdapter;
import unnamed.VodPlayerView;
import unnamed.VodView;

public class VodPlayerActivity extends BaseActivity implements VodView, VodPlayerView, PlaylistItemWrapper.PlaylistItemListener {

    /**
     * Chosen by the caller and passed unchanged with the topics to presenter.loadTopics.
     */
    public enum VideoTopicSet {
        NHL,
        TEAM
    }

    private static final String EXTRA_VIDEO_ASSET_BUNDLE = "extra_video_asset_bundle";
    public static final String EXTRA_PLAYLIST_TOPIC_LIST = "extra_playlist_topic_list";
    public static final String EXTRA_VIDEO_TOPIC_SET = "extra_video_topic_set";
    public static final String EXTRA_SELECTED_TOPIC_ID = "extra_selected_topic_id";
    private static final String EXTRA_DARK_MODE_ENABLED = "extra_dark_mode_enabled";

    @BindView(R.id.vod_player_layout) @SuppressWarnings({"unused", "NullAway.Init"}) public VodPlayerLayout vodPlayerLayout;
    @BindView(R.id.vodDescriptionLayout) @SuppressWarnings({"unused", "NullAway.Init"}) VodDescriptionLayout vodDescriptionLayout;
    @BindView(R.id.vodPlaylistPager) @SuppressWarnings({"unused", "NullAway.Init"}) ViewPager vodPlaylistPager;
    @BindView(R.id.tab_strip) @SuppressWarnings({"unused", "NullAway.Init"}) TabLayout tabStrip;
    @BindView(R.id.vod_app_bar) @SuppressWarnings({"unused", "NullAway.Init"}) AppBarLayout vodAppBarLayout;

    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) ChromecastBridge chromecastBridge;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) OrientationManager orientationManager;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) VodPlayerPresenter presenter;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) PlaylistManager playlistManager;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) PlaybackSessionManager adManager;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) AdapterFactory adapterFactory;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) VideoAnalyticsTracker analyticsTracker;
    @Inject @SuppressWarnings({"unused", "NullAway.Init"}) EditorialNavigator navigator;
    /**
     * Created in setupPlaylist, so it is null until the playlist loads; getCurrentTopic and the
     * paging handlers need it.
     */
    private VodPagerAdapter pagerAdapter;
    /**
     * False until the pager reports a selected page, and reset by onNewIntent; it decides whether
     * showVideo shows the bundle at once or parks it in pendingBundle.
     */
    private boolean playerReady;
    /**
     * A bundle waiting for the pager; onPageSelected shows it once, and onVideoSelected drops it.
     */
    private VideoAssetBundle pendingBundle;
    /**
     * Held so that onResume and onStop can dispose the cast listener.
     */
    private Disposable castSubscription;
    /**
     * True from the first seek-bar touch until ACTION_UP or ACTION_CANCEL, so a drag that leaves the bar keeps
     * reaching it.
     */
    private boolean touchingSeekBar = false;

    public static Intent createIntent(Context context, VideoAssetBundle bundle, List<PlaylistTopic> topics,
                                      VideoTopicSet clipSet, @Nullable String selectedTopicId,
                                      boolean forceDarkTheme) {
        // REORDER_TO_FRONT brings a running instance forward, and its new extras then arrive in
        // onNewIntent. topics must already be an ArrayList, since it is cast rather than copied.
        return new Intent(context, VodPlayerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra(EXTRA_VIDEO_ASSET_BUNDLE, bundle)
                .putParcelableArrayListExtra(EXTRA_PLAYLIST_TOPIC_LIST, (ArrayList<? extends Parcelable>) topics)
                .putExtra(EXTRA_VIDEO_TOPIC_SET, clipSet)
                .putExtra(EXTRA_SELECTED_TOPIC_ID, selectedTopicId)
                .putExtra(EXTRA_DARK_MODE_ENABLED, forceDarkTheme);
    }

    public static void start(Context context, VideoAssetBundle bundle, List<PlaylistTopic> topics,
                             VideoTopicSet clipSet, @Nullable String selectedTopicId,
                             boolean forceDarkTheme) {
        context.startActivity(createIntent(context, bundle, topics, clipSet, selectedTopicId, forceDarkTheme));
    }

    private PlaylistTopic getCurrentTopic() {
        int index = vodPlaylistPager.getCurrentItem();
        // Uses the pager position as an index into the adapter's topics, so the two lists must
        // stay in step.
        return pagerAdapter.getTopics().get(index);
    }

    private void launchVideo(VideoAssetBundle bundle, View clickSource) {
        String source = bundle.getContentId();
        String context = bundle.getVideoAssetToPlay().getMediaTitle();
        Team team = bundle.getTeam();
        // The playlist's current topic is read only once the pager is ready; before that, null
        // goes to the navigator.
        String topic = playerReady ? playlistManager.getCurrentTopic().videoTopicId : null;

        navigator.openVideo(this, source, topic, context, team);
    }

    @Override
    public void showSettings() {
        VideoPlayerSettingsDialogFragment.newInstance().show(getSupportFragmentManager(), "settings");
    }

    private void onCastConnected() throws Exception {
        // Hands this screen and the cast bridge to the presenter when a cast connection is
        // reported.
        presenter.castToChromecast(this, chromecastBridge);
    }

    private void onNextEvent(Object next) throws Exception {
        goToNextPage();
    }

    private void onPreviousEvent(Object previous) throws Exception {
        goToPreviousPage();
    }

    private void onRefreshEvent(Object playlistLoad) throws Exception {
        ignoreEvent();
    }

    private void goToNextPage() {
        int currentItem = vodPlaylistPager.getCurrentItem();
        if (currentItem < pagerAdapter.getCount()) {
            vodPlaylistPager.setCurrentItem(currentItem + 1, true);
        }
    }

    private void goToPreviousPage() {
        int currentItem = vodPlaylistPager.getCurrentItem();
        // On the first page a previous event leaves the pager where it is.
        if (currentItem > 0) {
            vodPlaylistPager.setCurrentItem(currentItem - 1, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Any page selection marks the pager ready, so later videos are shown directly.
        playerReady = true;
        // Only the page that is current when the event arrives shows the waiting bundle; a bundle
        // that the playlist lacks is first inserted at index 0 of that topic.
        if (pendingBundle != null && position == vodPlaylistPager.getCurrentItem()) {
            boolean available = playlistManager.isBundleAvailable(pendingBundle);
            PlaylistTopic topic = getCurrentTopic();
            if (!available) {
                pagerAdapter.addBundle(topic, pendingBundle, 0);
                playlistManager.isBundleAvailable(pendingBundle);
            }
            pagerAdapter.showBundle(topic, playlistManager.getSelectedIndex());
            pendingBundle = null;
        }
    }

    @Override
    public void onVideoSelected(int position, VideoModel video, int index) {
        // A pick from the list replaces any bundle still waiting for the pager.
        pendingBundle = null;
        VideoAssetBundle bundle = video.toVideoAssetBundle();
        Intent intent = getIntent();
        // Writes the pick back into the intent, so a recreated activity restores this video rather
        // than the one it was launched with.
        intent.putExtra(EXTRA_VIDEO_ASSET_BUNDLE, bundle);
        setIntent(intent);
        PlaylistTopic fromTopic = playlistManager.getTopicAt(position);

        // A topic with no id, or the topic that is already current, needs no switch; otherwise the
        // presenter moves to the picked topic before playing. Both branches first record the video
        // at its position.
        if (fromTopic.videoTopicId == null
                || fromTopic.videoTopicId.equals(playlistManager.getCurrentTopic().videoTopicId)) {
            playlistManager.setVideoAt(position, video);
            playBundle(bundle);
        } else {
            playlistManager.setVideoAt(position, video);
            presenter.setTopicId(fromTopic.videoTopicId);
            playBundle(bundle);
        }
    }

    private void playBundle(VideoAssetBundle bundle) {
        // Starts playback first, then updates the description and pager through showVideo.
        presenter.playBundle(bundle);
        showVideo(bundle, playlistManager.getSelectedIndex());
    }

    private void updatePlayerHeight() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            // For example, a screen 1080 px wide gives 1080 * 9 / 16 = 607 px, because integer
            // division drops the half.
            ViewGroup.LayoutParams params = vodPlayerLayout.getLayoutParams();
            // 16:9 player sized to the screen width
            params.height = size.x * 9 / 16;
            vodPlayerLayout.requestLayout();
        }
    }

    @SuppressLint("CheckResult")
    private void subscribeToEvents(List<PlaylistTopic> topics) {
        // Next and previous events page the pager with animation; refresh events are received and
        // ignored.
        playlistManager.setPlaylist(topics);
        PlaylistEvents events = playlistManager.getEvents();
        events.nextEvents().subscribe(this::onNextEvent);
        events.previousEvents().subscribe(this::onPreviousEvent);
        events.refreshEvents().subscribe(this::onRefreshEvent);
    }

    private void setupPlaylist(List<PlaylistTopic> topics, String topicId) {
        pagerAdapter = new VodPagerAdapter(getSupportFragmentManager(), adapterFactory);
        pagerAdapter.setTopics(topics);
        vodPlaylistPager.setAdapter(pagerAdapter);

        // Page 0 is the pager's default, so only a later topic needs selecting; a result of 0 or
        // less leaves the pager on its first page.
        int topicIndex = presenter.indexOfTopic(topics, topicId);
        if (topicIndex > 0) {
            vodPlaylistPager.setCurrentItem(topicIndex, true);
            playlistManager.setSelectedIndex(topicIndex);
        }
    }

    private void ignoreEvent() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the orientation rules whenever the configuration changes.
        orientationManager.apply(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The theme must be set before super.onCreate and setContentView, or the views would
        // inflate with the default theme.
        if (intent.getBooleanExtra(EXTRA_DARK_MODE_ENABLED, false)) {
            setTheme(R.style.AppTheme_Dark);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vod_player);

        PlaylistWatchCleanupJob.scheduleCleanupJob(this);

        tabStrip.setupWithViewPager(vodPlaylistPager);

        updatePlayerHeight();

        VodPlayerControls playerControls = vodPlayerLayout.getVodPlayerControls();
        // The presenter needs the lifecycle and the player views before it can play, so this step
        // comes before playBundle.
        presenter.initPlayer(this, getLifecycle(), vodPlayerLayout.getPlayerView(), playerControls);
        presenter.subscribeToPlayerEvents();

        Configuration configuration = getResources().getConfiguration();
        vodPlayerLayout.onConfigurationChanged(configuration);
        orientationManager.apply(this);

        List<PlaylistTopic> topics = intent.getParcelableArrayListExtra(EXTRA_PLAYLIST_TOPIC_LIST);
        VideoAssetBundle bundle = intent.getParcelableExtra(EXTRA_VIDEO_ASSET_BUNDLE);

        if (topics != null && !topics.isEmpty()) {
            // The first topic becomes the presenter's topic before playback starts.
            presenter.setTopicId(topics.get(0).videoTopicId);
        }

        // bundle is read from the intent with no null check, and getTeam follows, so every launch
        // must carry one. playerReady is still false here, so showVideo parks the bundle in
        // pendingBundle.
        playBundle(bundle);

        VideoTopicSet clipSet = (VideoTopicSet) intent.getSerializableExtra(EXTRA_VIDEO_TOPIC_SET);
        presenter.loadTopics(topics, clipSet, bundle.getTeam());
        playerControls.applyOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A player brought to the front plays the new intent's video and loads its topics, as
        // onCreate does; the video waits for the new playlist's pager.
        setIntent(intent);
        List<PlaylistTopic> topics = intent.getParcelableArrayListExtra(EXTRA_PLAYLIST_TOPIC_LIST);
        VideoAssetBundle bundle = intent.getParcelableExtra(EXTRA_VIDEO_ASSET_BUNDLE);
        // Unlike onCreate, an empty or missing topic list sets an empty topic id instead of
        // keeping the previous one.
        presenter.setTopicId(topics != null && !topics.isEmpty() ? topics.get(0).videoTopicId : "");
        // The old pager no longer matches the new topics, so the bundle waits for the next page
        // selection.
        playerReady = false;
        playBundle(bundle);
        presenter.loadTopics(topics, (VideoTopicSet) intent.getSerializableExtra(EXTRA_VIDEO_TOPIC_SET), bundle.getTeam());
    }

    /**
     * Compares raw screen coordinates with the bar's on-screen bounds, edges included; for
     * example, a bar at x 100 that is 500 wide accepts raw x from 100 to 600.
     */
    private static boolean isTouchOnSeekBar(View seekBar, float rawX, float rawY) {
        int[] location = new int[2];
        seekBar.getLocationOnScreen(location);
        return rawX >= location[0] && rawX <= location[0] + seekBar.getWidth()
                && rawY >= location[1] && rawY <= location[1] + seekBar.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean touchHandled = false;

        View seekBar = vodPlayerLayout.getPlayerView().getTimeSeekBar();
        if (seekBar != null) {
            // An ongoing drag, or a touch on the visible seek bar, goes straight to the seek bar
            touchHandled = touchingSeekBar
                    || (seekBar.getVisibility() == View.VISIBLE
                    && isTouchOnSeekBar(seekBar, event.getRawX(), event.getRawY()));
            if (touchHandled) {
                // Any action other than ACTION_UP or ACTION_CANCEL keeps later events routed to the seek bar.
                touchingSeekBar = event.getAction() != MotionEvent.ACTION_UP
                        && event.getAction() != MotionEvent.ACTION_CANCEL;
                seekBar.dispatchTouchEvent(event);
            }
        }
        // Events sent to the seek bar are reported as handled and skip the rest of the window.
        return touchHandled || super.dispatchTouchEvent(event);
    }

    @Override
    public void onPlaylistLoaded(List<PlaylistTopic> playlist) {
        Intent intent = getIntent();
        // Events are subscribed before the pager is built; the topic to select comes from the
        // current intent, which onNewIntent replaces.
        subscribeToEvents(playlist);
        setupPlaylist(playlist, intent.getStringExtra(EXTRA_SELECTED_TOPIC_ID));
    }

    @Override
    protected void onDestroy() {
        // The presenter and playlists are released before super.onDestroy tears the activity down.
        presenter.destroy();
        playlistManager.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any leftover listener is disposed first, so only one cast listener is live.
        if (castSubscription != null && !castSubscription.isDisposed()) {
            castSubscription.dispose();
        }
        // Renewed on each resume and disposed in onStop; errors are only logged.
        castSubscription = chromecastBridge.events()
                .onCastConnectedOnce()
                .subscribe(this::onCastConnected, Logger::logError);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        if (castSubscription != null && !castSubscription.isDisposed()) {
            castSubscription.dispose();
        }
        super.onStop();
    }

    @Override
    public void hidePlayer() {
        // Hiding the player here only pauses its ads.
        vodPlayerLayout.pauseAds();
    }

    @Override
    public void showPlayer() {
        vodPlayerLayout.resumeAds();
    }

    @Override
    public io.reactivex.Observable<VodPlayerControls.PlayerAction> observeControlEvents(String topic) {
        return vodPlayerLayout.observeControlEvents(topic);
    }

    @Override
    public void showVideo(VideoAssetBundle bundle, int selectedIndex) {
        vodAppBarLayout.setExpanded(true);
        // Any running ad session ends before the new video is shown and tracked.
        adManager.getSession().end();
        analyticsTracker.trackVideoOpened(bundle);

        // Tapping the description opens this clip through the navigator.
        vodDescriptionLayout.bind(bundle, v -> launchVideo(bundle, v));
        if (playerReady) {
            pagerAdapter.showBundle(playlistManager.getCurrentTopic(), selectedIndex);
        } else {
            pendingBundle = bundle;
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    /** The playlists this screen and its pages share (the pages load their topics' videos into it). */
    public PlaylistManager getPlaylistManager() {
        return playlistManager;
    }

    // The presenter's view (VodPlayerView): the same screen under the names its presenter calls.

    @Override
    public void displayVideo(VideoAssetBundle assetBundle, List<VideoModel> playlist) {
        // Shows the asset at the playlist's selected index.
        showVideo(assetBundle, playlistManager.getSelectedIndex());
    }

    /** The controls show the playing or paused state; nothing else on the screen changes. */
    @Override
    public void onVideoPlayed() {
    }

    @Override
    public void onVideoPaused() {
    }

    /** The cast device plays the video on (the expanded controller is shown): the player closes. */
    @Override
    public void onCastStarted() {
        closeActivity();
    }

    @Override
    public io.reactivex.Observable<VodPlayerControls.PlayerAction> showAutoplayCountdown(String posterUrl) {
        return observeControlEvents(posterUrl);
    }
}
