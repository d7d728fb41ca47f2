/*
 * Shows a section's videos in a horizontal snapping list, with an optional ad view above it.
 * onActivityCreated takes the section's videos. onResume creates the adapter once, attaches it to
 * a new view, and places or creates the ad view. showVideos adds more later. A tap builds a
 * VideoAsset with a preroll helper and starts playback through the paywall intent builder. A snap
 * builds the same kind of asset off the main thread for tracking, and the "more" button opens the
 * video browsing screen for the section's topic.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.SnapRecyclerView;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import com.obdezo.gc1112.free.wch.adapters.WchPageVideoAdapter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class WchPageVideoMediaFragment extends WchPageMediaFragment<VideoSection> {

    @Inject
    StringProvider stringConfig;

    @Inject
    PaywallIntentBuilder videoIntents;

    @Inject
    ClubListManager clubListManager;

    /**
     * Created in the first onResume with ads enabled, kept across view recreation and moved into
     * the new root layout.
     */
    private AdManagerAdView adView;

    /**
     * Created once in onResume and reused, so it outlives any single view.
     */
    private WchPageVideoAdapter adapter;

    /**
     * The same list reference is passed to the adapter, so appends in showVideos show up after
     * notifyDataSetChanged.
     */
    private List<VideoModel> videos;

    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            tracker.trackVideoMoreClick();

            // Opens video browsing with a fixed club id constant, the topic id as a string and the
            // section title, and marks the page activity as the source.
            startActivity(NavViewActivity.createIntentWithSource(requireContext(), NavDestination.Videos.INSTANCE, VideoBrowsingFragment.buildArguments(Team.NHL_CLUB_ID, String.valueOf(section.getTopicId()), section.getTitle()), WchPageActivity.TAG));
        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            VideoModel video = (VideoModel) v.getTag();
            // The asset carries the high-quality and standard playback URLs and the blurb, and its
            // content id is the numeric video id as a string.
            VideoAsset videoAsset = new VideoAsset(video.getHqMediaPlaybackURL(), video.getMediaPlaybackURL(), video.getBlurb());
            videoAsset.setContentId(String.valueOf(video.getId()));

            tracker.trackVideoClick(videoAsset);
            // The preroll helper is attached before the intent is built, so playback gets the wch
            // class name and source.
            PrerollHelper prerollHelper = new PrerollHelper();
            prerollHelper.setClassName("wch");
            prerollHelper.setPrerollSource(PrerollSource.WCH);
            videoAsset.setPrerollHelper(prerollHelper);

            // Playback starts through the paywall builder for a fixed source string, with the
            // asset attached.
            requireActivity().startActivity(videoIntents.forSource("NHLPaywallSourceClub").setVideoAsset(videoAsset).build());
        }
    };

    private SnapRecyclerView.SnapListener snapListener = new SnapRecyclerView.SnapListener() {
        @Override public void onSnap(final int position) {
            // just() reads adapter.getVideo(position) at once on the calling thread; only the
            // asset building and tracking below run on a computation thread.
            io.reactivex.Observable.just(adapter.getVideo(position))
                    .subscribeOn(Schedulers.computation())
                    .subscribe(new Consumer<VideoModel>() {

                        @Override
                        public void accept(VideoModel video) throws Exception {
                            VideoAsset videoAsset = new VideoAsset(video.getHqMediaPlaybackURL(), video.getMediaPlaybackURL(), video.getBlurb());
                            videoAsset.setContentId(String.valueOf(video.getId()));

                            // position is the final parameter captured from onSnap, so it matches
                            // the video read at subscribe time.
                            tracker.trackVideoSnap(videoAsset, position);
                        }
                    });
        }
    };

    public static WchPageVideoMediaFragment newInstance(VideoSection section) {
        WchPageVideoMediaFragment wchPageVideoMediaFragment = new WchPageVideoMediaFragment();
        Bundle args = WchPageContentFragment.createArguments(section);
        wchPageVideoMediaFragment.setArguments(args);

        return wchPageVideoMediaFragment;
    }

    @Override
    protected View.OnClickListener getSectionMoreClickListener() {
        return moreClickListener;
    }

    /**
     * The first call adopts the passed list; later calls append, so 4 videos plus 3 gives 7. Call
     * only after the first onResume and while the view exists, since the adapter and view are used
     * directly.
     */
    public void showVideos(List<VideoModel> videos) {
        if (this.videos == null) {
            this.videos = videos;
            getView().setVisibility(View.VISIBLE);
            adapter.setVideos(this.videos);
        } else {
            this.videos.addAll(videos);
            adapter.notifyDataSetChanged();
        }

        // The final visibility depends only on whether any videos remain, overriding the VISIBLE
        // set above.
        getView().setVisibility(this.videos == null ||  this.videos.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before onResume, where the lazily created adapter receives it.
        videos = section.getVideos();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            // The listener is cleared before destroy so that no ad callback reaches a destroyed
            // fragment.
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override public void onPause() {
        super.onPause();

        if (adView != null) {
            adView.pause();
        }
    }

    @Override public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        // Built once; any later resume keeps the existing adapter and its data.
        if (adapter == null) {
            adapter = new WchPageVideoAdapter();
            adapter.setItemClickListener(itemClickListener);

            if (videos != null)
                adapter.setVideos(videos);
        }

        // A recreated view gets the kept adapter and snap listener again.
        if (teamMediaRecyclerView.getAdapter() != adapter) {
            teamMediaRecyclerView.setAdapter(adapter);
            teamMediaRecyclerView.setSnapListener(snapListener);

            // Only a null list hides the view; an empty one stays visible until showVideos runs.
            if (videos == null)
                getView().setVisibility(View.GONE);
        }

        // A recreated view leaves the ad in the old root. It must leave that parent before
        // addView, which rejects a child that already has one.
        if (adView != null && adView.getParent() != rootLinearLayout) {
            if (adView.getParent() != null)
                ((ViewGroup) adView.getParent()).removeView(adView);
            rootLinearLayout.addView(adView, 0);
        }

        // Only the first resume with ads enabled creates the view, and index 0 places it above the
        // list.
        if (section.isAdUnitEnabled() && adView == null) {
            adView = new AdManagerAdView(getContext());
            rootLinearLayout.addView(adView, 0);

            // targeting extras are built but not applied to the ad view
            Bundle extras = new Bundle();
            extras.putString(stringConfig.getString(R.string.wch_ad_key), stringConfig.getString(R.string.wch_ad_video_prefix) + section.getTopicId());
        }
    }
}
