/*
 * Shows video topics as horizontal rows of video cards on a TV browse screen, and starts playback
 * when a card is clicked. Fields are injected in onCreate, then onViewCreated inflates and binds
 * the extra content layout, and only after that is the presenter started. The presenter drives the
 * screen back through showTopics, setLogoImage and requestRootFocus. Each row's header id carries
 * the topic id, which the click handler reads back to build the video asset. The presenter is
 * stopped in onDestroy.
 */
package com.obdezo.tv.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.core.model.videos.VideoTopicQueryHit;
import com.obdezo.tv.R;
import com.obdezo.tv.media.loading.MediaLoadingController;
import com.obdezo.tv.rogers.RogersAuthManager;
import com.obdezo.tv.videos.presenter.VideoTopicItemPresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.ClearableView;
import dagger.android.support.AndroidSupportInjection;
import unnamed.VideoCardPresenter;
import unnamed.VideosPresenter;
import unnamed.VideosView;

public class VideosFragment extends BrowseSupportFragment implements VideosView, ClearableView, OnItemViewClickedListener {

    /**
     * All three injected fields are set by AndroidSupportInjection.inject in onCreate and are null
     * until then.
     */
    @Inject
    VideosPresenter presenter;

    @Inject
    RogersAuthManager rogersManager;

    @Inject
    MediaLoadingController mediaLoader;

    @BindView(R.id.logo)
    AppCompatImageView logo;

    public VideosFragment() {
    }

    /**
     * Takes no arguments, and the fragment reads no arguments bundle.
     */
    public static Fragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void onCleared() {}

    /**
     * Drops the view with id rows_frame from the root before a new adapter is set, and does
     * nothing while the fragment has no view.
     */
    private void removeOldRowsView() {
        ViewGroup view = (ViewGroup) getView();
        if (view != null) {
            view.removeView(view.findViewById(R.id.rows_frame));
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row info) {
        // The item is taken to be a VideoModel, because every row built in showTopics holds only a
        // topic's videos. info.getId() is the header id set in showTopics, so for a topic with id
        // 42 the presenter receives "42".
        final VideoModel videoModel = (VideoModel) item;
        startActivity(mediaLoader.newIntentBuilder("NHLPaywallSourceGameCenterVideoTab").setVideoAsset(presenter.getVideoAsset(videoModel, String.valueOf(info.getId()))).build());
    }

    @Override
    public void showTopics(List<VideoTopicQueryHit> topics) {
        removeOldRowsView();

        // Row header views are drawn by VideoCardPresenter, and shadows and the focus dim effect
        // are turned off.
        ListRowPresenter mRowsAdapter = new ListRowPresenter();

        VideoCardPresenter carouselPresenter = new VideoCardPresenter();
        mRowsAdapter.setHeaderPresenter(carouselPresenter);
        mRowsAdapter.setShadowEnabled(false);
        mRowsAdapter.setSelectEffectEnabled(false);

        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(mRowsAdapter);

        for (VideoTopicQueryHit topicQueryHit : topics){
            VideoTopic topic = topicQueryHit.getVideoTopic();
            // The header id is the topic id, and ListRow reports it as its row id, which
            // onItemClicked reads back.
            HeaderItem header = new HeaderItem(Integer.valueOf(topic.getId()), topic.getTitle());
            // With no focus listener and topic id 0, card focus changes are never reported from
            // these rows.
            VideoTopicItemPresenter itemPresenter = new VideoTopicItemPresenter(null, 0);
            ArrayObjectAdapter itemAdapter = new ArrayObjectAdapter(itemPresenter);
            itemAdapter.addAll(0, topicQueryHit.getVideos());
            rowAdapter.add(new ListRow(header, itemAdapter));
        }

        // Replaces the whole row set, so an empty list leaves an empty browse screen.
        setAdapter(rowAdapter);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter before the fragment itself is torn down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before presenter.start(), because the presenter may call setLogoImage,
        // which uses the bound logo; the logo is in the page's content, added over the browse view.
        inflateContentView();
        ButterKnife.bind(this, view);
        presenter.start();
    }

    @Override
    public void setLogoImage() {
        logo.setImageResource(R.drawable.ic_videos_logo);
    }

    @Override
    public void inflateContentView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Attaches the fragment_videos layout to the fragment's root view, so it must run after
        // the view exists; here it is called from onViewCreated.
        layoutInflater.inflate(R.layout.fragment_videos, (ViewGroup) getView(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first, so the injected fields are set before any later callback uses
        // them.
        AndroidSupportInjection.inject(this);

        BackgroundManager mBackgroundManager;

        //Background
        mBackgroundManager = BackgroundManager.getInstance(getActivity());
        // BackgroundManager is shared per activity and throws if attached twice, so it is attached
        // only when not yet attached.
        if (!mBackgroundManager.isAttached()) {
            mBackgroundManager.attach(getActivity().getWindow());
        }
        mBackgroundManager.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tv_background));
        // The background is released when the activity stops.
        mBackgroundManager.setAutoReleaseOnStop(true);

        // Hides the side headers column, so only the rows show.
        setHeadersState(HEADERS_DISABLED);

        setHeadersTransitionOnBackEnabled(true);

        setOnItemViewClickedListener(this);
    }

    @Override
    public void requestRootFocus() {
        // Called by the presenter, and does nothing before the view exists or after it is
        // destroyed.
        View root = getView();
        if (root != null) {
            root.requestFocus();
        }
    }
}
