/*
 * Builds a page of content sections: onCreate creates a WchPagePresenter around a
 * SectionsRepository, and each onResume asks it to load sections. The presenter drives the page
 * through View callbacks that share one pending FragmentTransaction. clearSections begins it and
 * queues removal of the previous section fragments, each addNewsSection, addVideoSection or
 * addInsiderSection call appends a container to contentHolder and queues a fragment into it, and
 * commitPendingFragments commits the lot. News and video sections also subscribe to item streams
 * and push each list into their fragment on the main thread. openVideo stores MediaData in a field
 * that onPaywallResult later reads to open the paywall.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleActivity;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import unnamed.EventHubAnalyticsTracker;
import unnamed.ApiClient;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionTracker;
import unnamed.ImageLoader;
import unnamed.PaywallResult;
import io.reactivex.observers.DisposableObserver;
import unnamed.SectionsRepository;
import unnamed.WchPagePresenter;

public class WchPageActivity extends NHLSimpleActivity implements WchPagePresenter.View, GameActionTracker {
    public static final String TAG = "WchPageActivity";

    public static Intent createIntent(Context context) {
        return new Intent(context, WchPageActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    private WchPagePresenter presenter;

    /**
     * Pending transaction shared by the section callbacks: null until the first clearSections
     * begins it, and the add methods use it unchecked, so they must follow clearSections; nothing
     * queued on it applies until commitPendingFragments.
     */
    private FragmentTransaction fragmentTransaction;

    @Inject
    StringProvider strings;
    @Inject
    User user;
    @Inject
    ApiClient contentRepository;
    @Inject
    ConfigManager configManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AccessPolicy eventTracker;
    @Inject
    Platform platform;
    @Inject
    EventHubAnalyticsTracker analytics;

    AdManagerAdView adView;

    @BindView(R.id.wch_live_content_holder)
    LinearLayout contentHolder;
    @BindView(R.id.wch_live_watermark)
    ImageView wchWatermarkImageView;

    /**
     * Ids of the sections added since the last clearSections; each one is also the tag of its
     * section's fragment, which is how clearSections finds the fragments to remove.
     */
    private List<String> sectionIds = new ArrayList<>();
    /**
     * MediaData of the last video tapped in openVideo, read by onPaywallResult; it stays null
     * until the first tap.
     */
    private MediaData mediaData;

    public void openWatchDeeplink(View view) {

    }

    public static class Dependencies {
        @Inject
        StringProvider strings;

        @Inject
        Platform platform;
    }

    @Inject
    PaywallIntentBuilder intentFactory;

    /**
     * Makes a full-width, wrap-content-height container with LinearLayout params to suit the
     * holder; an id such as "4021" gives view id 4021, while a non-numeric id makes
     * Integer.valueOf throw NumberFormatException.
     */
    private FrameLayout createSectionLayout(String sectionId) {
        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        // the numeric section id doubles as the container's view id
        frameLayout.setId(Integer.valueOf(sectionId));
        return frameLayout;
    }

    /**
     * Returns a new three-tag list on each call, which openAudioList hands to the audio activity.
     */
    private ArrayList<String> getPlayoffTags() {
        final ArrayList<String> tags = new ArrayList<>();
        tags.add("WCOH_PRELIM");
        tags.add("WCOH_EXH");
        tags.add("WCOH_FINAL");

        return tags;
    }

    @Override
    public void setupClubSpinner() {
        clubSpinner.setTeamInfo(strings.getString(R.string.wch_page_name),
                strings.getString(R.string.wch_page_logo),
                false);
    }

    /**
     * Begins a new transaction in the shared field and queues removal of each fragment whose tag
     * is a recorded section id. The removals apply only when commitPendingFragments commits this
     * same transaction, but the container views leave contentHolder at once.
     */
    @Override
    public void clearSections() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentTransaction != null) {
            for (String wchTag : sectionIds) {
                // A recorded id whose fragment is no longer in the manager is skipped rather than
                // passed to remove.
                if (fragmentManager.findFragmentByTag(wchTag) != null) {
                    fragmentTransaction.remove(fragmentManager.findFragmentByTag(wchTag));
                }
            }
        }

        sectionIds.clear();
        // The holder is bound optionally and may be null, hence the check here; the add methods do
        // not check it.
        if (contentHolder != null) {
            contentHolder.removeAllViews();
        }

        adView = null;
    }

    /**
     * Records the id, puts a container into the holder and queues the news fragment into that
     * container. The container joins the holder before the commit so the fragment manager can find
     * it by view id.
     */
    @Override
    public void addNewsSection(ArticleSection articleSection, Observable<List<NewsItemModel>> observeItems) {
        sectionIds.add(articleSection.getId());

        FrameLayout frameLayout = createSectionLayout(articleSection.getId());

        contentHolder.addView(frameLayout);

        WchPageNewsMediaFragment fragment = WchPageNewsMediaFragment.newInstance(articleSection);

        // The section id becomes the fragment tag, which clearSections later looks up to remove
        // the fragment.
        fragmentTransaction.add(frameLayout.getId(), fragment, articleSection.getId());

        // Items are delivered on the main thread because the fragment updates its views; errors
        // are logged and completion is ignored.
        observeItems.observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsItemModel>>() {
            @Override
            public void onNext(final List<NewsItemModel> newsItemModels) {
                fragment.showNewsItems(newsItemModels);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(final Throwable e) {
                Log.e(TAG, "Failed to load news items for section", e);
            }
        });
    }

    /**
     * Same steps as addNewsSection, but with a video fragment that receives each emitted list of
     * VideoModel through showVideos.
     */
    @Override
    public void addVideoSection(VideoSection videoSection, Observable<List<VideoModel>> observeItems) {
        sectionIds.add(videoSection.getId());

        FrameLayout frameLayout = createSectionLayout(videoSection.getId());

        contentHolder.addView(frameLayout);

        WchPageVideoMediaFragment fragment = WchPageVideoMediaFragment.newInstance(videoSection);

        fragmentTransaction.add(frameLayout.getId(), fragment, videoSection.getId());

        // After onError the stream emits nothing more, so no further lists reach this fragment.
        observeItems.observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<VideoModel>>() {
            @Override
            public void onNext(final List<VideoModel> videoModels) {
                fragment.showVideos(videoModels);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(final Throwable e) {
                Log.e(TAG, "Failed to load videos for section", e);
            }
        });
    }

    @Override
    public void onSectionsReady() {
    }

    /**
     * Any result other than USER_SKIPPED records the paywall as shown and opens the paywall screen
     * for the MediaData saved by the latest openVideo, using the club paywall source string.
     */
    @Override
    public void onPaywallResult(PaywallResult result) {
        if (result != PaywallResult.USER_SKIPPED) {
            analytics.trackPaywallShown();
            startActivity(intentFactory.forSource("NHLPaywallSourceClub").withMedia(mediaData).build());

        }
    }

    @Override
    protected void openAudioList() {
        analytics.trackAudioListOpened();
        NHLAudioActivity.startActivity(WchPageActivity.this, getPlayoffTags());
    }

    /**
     * Only builds the presenter here, since sections load in onResume; the repository gets the
     * screen density in dpi (for example 480 on an xxhdpi screen) along with the API client,
     * strings and platform.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.centennial_page_activity);

        presenter = new WchPagePresenter(this, new SectionsRepository(contentRepository,
                                                                      strings, getResources().getDisplayMetrics()
                                                                              .densityDpi,
                                                                      platform),
                                         configManager.getAppConfig(),
                                         strings,
                                         eventTracker,
                                         AndroidSchedulers.mainThread(),
                                         user);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Runs on every return to the foreground, so the sections reload and a page view is tracked
     * each time, not just at first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadSections();
        analytics.trackPageView();
        setToolbarTitle(strings.getString(R.string.wch_page_title));
    }

    /**
     * Applies all queued removals and adds together, and commitAllowingStateLoss avoids an
     * IllegalStateException once state is saved. The field is not reset, and a transaction can be
     * committed only once, so each commit needs a fresh clearSections.
     */
    @Override
    public void commitPendingFragments() {
        if (fragmentTransaction != null) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Reads the Game stored as a tag on the tapped view: a tag of another type throws
     * ClassCastException, and a missing tag passes null on.
     */
    @Override
    public void openAudio(final View view) {
        Game item = (Game) view.getTag(R.id.wch_live_cta_audio_tag);
        analytics.trackAudioOpened(item);

        AudioLoadingDialogFragment.newInstance(item)
                .show(getSupportFragmentManager(), "AudioTag");
    }

    /**
     * Saves the game's MediaData in the field before requesting location, so onPaywallResult can
     * still use it later.
     */
    @Override
    public void openVideo(final View view) {
        Game game = (Game) view.getTag(R.id.wch_live_cta_video_tag);
        analytics.trackVideoOpened(game);
        mediaData = MediaData.fromGame(game);
        requestLocationThen(mediaData, this);
    }

    /**
     * Like the other add methods but with no item stream, so the fragment is built from the
     * section alone.
     */
    @Override
    public void addInsiderSection(InsiderMoreSection insiderMoreSection) {
        sectionIds.add(insiderMoreSection.getId());

        FrameLayout frameLayout = createSectionLayout(insiderMoreSection.getId());

        contentHolder.addView(frameLayout);


        fragmentTransaction.add(frameLayout.getId(), WchMoreFragment.newInstance(insiderMoreSection),
                              insiderMoreSection.getId());
    }

    @Override
    public void showWatermark() {
        // The watermark view is bound optionally, so a layout without it makes this a no-op.
        if (wchWatermarkImageView != null) {
            wchWatermarkImageView.setImageResource(R.drawable.wch_page_watermark);
        }
    }

}
