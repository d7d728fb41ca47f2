/*
 * Shows a club page's video section as a snapping list with an optional sponsorship ad, and starts
 * playback, sharing, video browsing or the game center from it. The fetched list is cached in
 * videos, where null means not yet loaded. Like the adapter, it stays across view recreation, and
 * onViewCreated and onResume fetch only while it is null. Later results are appended only when
 * their first video differs from the cached first one. Taps reach launchVodPlayer through
 * onItemClick, while a separate touch listener reports plays to analytics on a background thread.
 * The ad view is created in onResume, paused with the fragment and destroyed with its view.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.TeamVideoAdapter;
import com.obdezo.gc1112.free.club.adapters.TeamVideoViewHolder;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdLoader;
import unnamed.AdListenerAdapter;
import com.google.android.gms.ads.AdSize;
import io.reactivex.disposables.Disposable;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.CompositeDisposable;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.ItemClickListener;
import unnamed.Logger;
import io.reactivex.SingleSource;

public class ClubPageVideoMediaFragment extends ClubPageMediaFragment<VideoSection> implements TeamVideoViewHolder.VideoClickListener {

    @Inject
    AdLoader adLoader;
    @Inject
    StringProvider stringsProvider;
    @Inject
    ConfigManager configManager;
    @Inject
    PaywallIntentBuilder videoIntents;
    @Inject
    ShareHelper videoNavigator;

    @Inject
    CompanionBridge companionBridge;

    /**
     * Holds the ad-config request and the play-tracking tasks; onDestroyView clears it so none of
     * them outlives the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private TeamVideoAdapter adapter;
    private AdManagerAdView adView;
    /**
     * The video request in flight, nulled in onPause so onResume can tell that no load is pending.
     */
    private Disposable videoDisposable;

    /**
     * Null until the first result arrives, then that result's own list object, which later results
     * are appended to in place.
     */
    private List<VideoModel> videos;

    private final ItemClickListener itemClickListener = new ItemClickListener() {

        // Builds an asset from the HQ and normal playback URLs and the blurb, tags it with the
        // video id as its content id, and reports a play at the tapped index.
        private void onVideoFetched(int index, VideoModel video) throws Exception {
            if (video != null) {
                VideoAsset videoAsset = new VideoAsset(video.getHqMediaPlaybackURL(), video.getMediaPlaybackURL(), video.getBlurb());
                videoAsset.setContentId(String.valueOf(video.getId()));
                analyticsTracker.trackVideoPlay(team, videoAsset, index);
            }
        }

        @Override
        public void onItemClick(int position) {
            // Tracks the video on a background thread. A null video skips tracking.
            VideoModel video = adapter.getVideo(position);
            if (video == null) {
                return;
            }
            // Errors go to Logger.logError, and the task sits in disposables so leaving the view
            // cancels it.
            disposables.add(
                    io.reactivex.Observable
                        .just(video)
                        .subscribeOn(Schedulers.io())
                        .subscribe(v -> onVideoFetched(position, v), Logger::logError)
            );
        }
    };

    /**
     * Disposing the earlier request first keeps only one load running; the fetch runs on the
     * computation scheduler and the result comes back on the main thread.
     */
    private void loadVideos() {
        if (videoDisposable != null) {
            videoDisposable.dispose();
        }

        videoDisposable = clubInteractor
                .getVideos(section.getTopicId(), team.getAbbreviation(), 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideosLoaded, ClubPageVideoMediaFragment::onVideosLoadError);
    }

    /**
     * The application context lets the adapter be kept in its field across views without holding
     * the activity.
     */
    private void createAdapter() {
        adapter = new TeamVideoAdapter(
                requireActivity().getApplicationContext(),
                team,
                teamColorProvider.getColor(team.getAbbreviation()),
                getColumnCount(),
                deviceType);
    }

    /**
     * A null type labels the click "Video"; any other type is run through the inherited capitalize
     * helper.
     */
    private String getItemTypeLabel(VideoModel video) {
        if (video.getType() == null) {
            return "Video";
        } else {
            return capitalize(video.getType());
        }
    }

    /**
     * The first result becomes the cache and the adapter's data; a later result is appended only
     * if it is non-empty and the cache is empty or starts with a different id. If the cache starts
     * with id 7, a result starting with 7 is dropped and one starting with 12 is appended.
     * Visibility then follows the cache, not the new result.
     */
    private void onVideosLoaded(@Nullable List<VideoModel> videos) throws Exception {
        if (adapter == null) {
            createAdapter();
            recyclerView.setAdapter(adapter);
        }

        if (this.videos == null) {
            this.videos = videos;
            adapter.setVideos(videos);
        } else if (videos != null
                    && !videos.isEmpty()
                    && (this.videos.isEmpty() || this.videos.get(0).getId() != videos.get(0).getId())) {
            this.videos.addAll(videos);
            adapter.notifyDataSetChanged();
        }

        View view = getView();
        if (view != null) {
            view.setVisibility(this.videos == null || this.videos.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Errors are only logged; the cache stays null and videoDisposable stays set, so onResume
     * fetches again only after the next onPause has nulled it.
     */
    private static void onVideosLoadError(Throwable error) throws Exception {
        Logger.error(error, "addExtraVideos error");
    }

    /**
     * Requests the sponsorship ad for the team with the sponsor id string, the extras built in
     * onResume and the fetched marketing config.
     */
    private SingleSource<AdLoader.Result> requestAd(Bundle adExtras, AdMarketingConfig config) throws Exception {
        return adLoader.fetchAd(team, stringsProvider.getString(R.string.namedImpliedIdSponsor), null, true, adExtras, config);
    }

    /**
     * An empty result leaves the ad view unloaded and the container as it was; otherwise the size
     * comes from the ad_size integer resources and the unit id and request come from the result.
     */
    private void onAdLoaded(AdLoader.Result result) throws Exception {
        if (!result.isEmpty()) {
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
            final Resources res = getResources();
            adView.setAdSizes(
                    new AdSize(res.getInteger(R.integer.ad_size_width),
                            res.getInteger(R.integer.ad_size_height)));
            adView.setAdUnitId(result.adUnitId);
            adView.setAdListener(new AdListenerAdapter(adView, "Sponsorship"));
            adView.loadAd(result.request);
            adView.setVisibility(View.GONE);
        }
    }

    private static void onAdLoadError(Throwable error) throws Exception {
        Logger.error(error, "Failed to Load Ad");
    }

    /**
     * Team and section go into the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static ClubPageVideoMediaFragment newInstance(Team team, VideoSection section) {
        Bundle args = ClubPageContentFragment.createArguments(team, section);

        ClubPageVideoMediaFragment fragment = new ClubPageVideoMediaFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Opens the game center with the raw value of the section's GamePk.
     */
    private void openGameCenter(GamePk gamepk) {
        Intent i = GameCenterActivity.createIntent(requireContext(), gamepk.getValue());
        requireContext().startActivity(i);
    }

    /**
     * Attaches preroll info naming this class, the team-view source and the team, plus the section
     * source id. The playlist holds one topic: game highlights when the section has a GamePk,
     * otherwise the team club-page topic built from the topic id as a string, the title and the
     * team abbreviation.
     */
    private void launchVodPlayer(VideoAsset videoAsset) {
        final PrerollHelper prerollHelper = new PrerollHelper();
        prerollHelper.setClassName(ClubPageVideoMediaFragment.class.getSimpleName());
        prerollHelper.setPrerollSource(PrerollSource.TEAMVIEW);
        prerollHelper.setTeam(team);
        videoAsset.setPrerollHelper(prerollHelper);

        videoAsset.setSectionSourceId(getSectionSourceId());
        String topic = String.valueOf(section.getTopicId());
        PlaylistTopic playlistTopic;
        if (section.getGamePk() != null) {
            playlistTopic = PlaylistTopic.createGameHighlights(section.getGamePk(), section.getTitle());
        } else {
            playlistTopic = PlaylistTopic.createForTeamClubPage(topic, section.getTitle(), team.getAbbreviation());
        }
        List<PlaylistTopic> playlistTopicList = new ArrayList<>();
        playlistTopicList.add(playlistTopic);
        requireContext().startActivity(videoIntents.forSource("NHLPaywallSourceClub")
                .setVideoAsset(videoAsset)
                .withTopics(playlistTopicList)
                .withTopicSet(VodPlayerActivity.VideoTopicSet.TEAM)
                .build());
    }

    /**
     * Shares with the video id turned into a string and the headline.
     */
    @Override
    public void onShareClick(VideoModel videoModel) {
        videoNavigator.shareVideo(requireActivity(), String.valueOf(videoModel.getId()), videoModel.getHeadline());
    }

    /**
     * The target is chosen in order: video browsing for the topic when companionBridge is ready,
     * else the game center when the section has a game, else the first cached video played
     * directly.
     */
    @Override
    protected void onMoreClicked() {
        super.onMoreClicked();
        analyticsTracker.trackPageTitle(section.getTitle());

        if (companionBridge.isReady()) {
            startActivity(NavViewActivity.createIntentWithSource(requireContext(),
                    NavDestination.Videos.INSTANCE,
                    VideoBrowsingFragment.buildArguments(team.getId(), String.valueOf(section.getTopicId()), section.getTitle()),
                    ClubPageFragment.TAG));
        } else if (section.getGamePk() != null) {
            openGameCenter(section.getGamePk());
        } else {
            VideoModel video = null;
            // This branch expects videos to be loaded already; while the list is still null
            // nothing is played.
            if (videos != null && videos.size() > 0) {
                video = videos.get(0);
            }
            if (video != null) {
                launchVodPlayer(new VideoAsset(video));
            }
        }
    }

    @Override
    protected void setupRecycler() {
        super.setupRecycler();

        // The snap helper settles a scroll on one item; the touch listener only tracks plays,
        // while playback starts through onItemClick.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposables first cancels a pending ad result or play-tracking task; the
        // adapter and cached videos stay in their fields for the next view.
        disposables.clear();
        // the adapter may hold the ad view created in onResume
        adapter.setAdView(null);
        recyclerView.setAdapter(null);
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping and nulling the request lets onResume start a fresh load while the cache is
        // still null.
        if (videoDisposable != null) {
            videoDisposable.dispose();
            videoDisposable = null;
        }
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing is cached and no request is pending.
        if (videos == null && videoDisposable == null) {
            loadVideos();
        }
        // An existing ad view is only resumed; otherwise, when the section enables ads, a new one
        // is placed in adContainer on phones or handed to the adapter on tablets, and attached
        // nowhere in any other case.
        if (adView != null) {
            adView.resume();
        } else if (section.isAdUnitEnabled()) {
            adView = new AdManagerAdView(getContext());

            if (deviceType == Platform.Phone && adContainer != null) {
                adContainer.addView(adView);
            } else if (deviceType == Platform.Tablet) {
                adapter.setAdView(adView);
            }

            // The extras map one configured key to the video-sponsor string with the topic id
            // appended.
            final Bundle adExtras = new Bundle();
            adExtras.putString(
                    stringsProvider.getString(R.string.extraIsInlineVideoEnabled),
                    stringsProvider.getString(R.string.extraIsInlineVideoEnabledVideoSponsor) + section.getTopicId());

            // The config and ad request run on the computation scheduler, and onAdLoaded runs on
            // the main thread because it changes views.
            disposables.add(
                    configManager.getAdMarketingConfig()
                            .flatMap(adConfig -> requestAd(adExtras, adConfig))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAdLoaded, ClubPageVideoMediaFragment::onAdLoadError)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This block runs only for the first view: cached videos fill the new adapter, and with
        // none the view starts hidden until onVideosLoaded shows it.
        if (adapter == null) {
            createAdapter();

            List<VideoModel> videos = this.videos;
            if (videos != null) {
                adapter.setVideos(videos);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        adapter.setClickListener(this);
        // A cached list, even an empty one, is not fetched again; only a null cache triggers a
        // load.
        if (this.videos == null) {
            loadVideos();
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * The asset is built from the whole model, tracked with the section title, type label and
     * team, and then played.
     */
    @Override
    public void onItemClick(VideoModel videoModel) {
        VideoAsset videoAsset = new VideoAsset(videoModel);
        analyticsTracker.trackVideoClick(section.getTitle(), getItemTypeLabel(videoModel), team, videoAsset);
        launchVodPlayer(videoAsset);
    }
}
