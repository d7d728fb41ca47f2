package com.obdezo.tv.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.e;
import androidx.leanback.widget.a0;
import androidx.leanback.widget.f0;
import androidx.leanback.widget.l0;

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
import unnamed.GridItemListener;
import unnamed.Injector;
import unnamed.ItemInfo;
import unnamed.TopicHeader;
import unnamed.TopicRow;
import unnamed.VideoCardPresenter;
import unnamed.VideosPresenter;
import unnamed.VideosView;

public class VideosFragment extends e implements VideosView, ClearableView, GridItemListener {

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

    public static Fragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void onCleared() {}

    /**
     * Does nothing if the view is not created yet.
     */
    private void removeOldRowsView() {
        ViewGroup view = (ViewGroup) getView();
        if (view != null) {
            view.removeView(view.findViewById(R.id.rows_frame));
        }
    }

    @Override
    public void onItemClicked(f0.a itemViewHolder, Object item, l0.b rowViewHolder, ItemInfo info) {
        // The item must be a VideoModel or this cast throws ClassCastException.
        final VideoModel videoModel = (VideoModel) item;
        startActivity(mediaLoader.newRequest("NHLPaywallSourceGameCenterVideoTab").withVideo(presenter.getPaywallSource(videoModel)).getId(String.valueOf(info.getId())).build());
    }

    @Override
    public void showTopics(List<VideoTopicQueryHit> topics) {
        // Drops the previous rows frame before new rows are attached, so a repeated call does not
        // stack a second frame in the root view.
        removeOldRowsView();

        a0 mRowsAdapter = new a0();

        VideoCardPresenter carouselPresenter = new VideoCardPresenter();
        mRowsAdapter.E(carouselPresenter);
        mRowsAdapter.N(false);
        mRowsAdapter.b0(false);

        androidx.leanback.widget.a rowAdapter = new androidx.leanback.widget.a(mRowsAdapter);

        // Each topic becomes one row whose header id is the topic id parsed as an integer; a
        // non-numeric id throws NumberFormatException here.
        for (VideoTopicQueryHit topicQueryHit : topics){
            VideoTopic t = topicQueryHit.getVideoTopic();
            TopicHeader header = new TopicHeader(Integer.valueOf(t.getId()), t.getTitle());
            // The item presenter gets no focus listener, so focusing a card never reports a topic.
            VideoTopicItemPresenter itemPresenter = new VideoTopicItemPresenter(null, 0);
            androidx.leanback.widget.a itemAdapter = new androidx.leanback.widget.a(itemPresenter);
            // Adds the whole video list at index 0 of a fresh adapter; an empty list leaves an
            // empty row.
            itemAdapter.t(0, topicQueryHit.getVideos());
            rowAdapter.s(new TopicRow(header, itemAdapter));
        }

        g2(rowAdapter);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter before the superclass tears the fragment down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before presenter.start(), because the presenter may call setLogoImage,
        // which uses the bound logo.
        ButterKnife.bind(this, view);
        presenter.start();
    }

    @Override
    public void setLogoImage() {
        logo.setImageResource(R.drawable.ic_videos_logo);
    }

    @Override
    public void inflateContentView() {
        LayoutInflater layoutInflater = LayoutInflater.from(X0());
        layoutInflater.inflate(R.layout.fragment_videos, (ViewGroup) getView(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything reads presenter, rogersManager or mediaLoader.
        Injector.inject(this);

        androidx.leanback.app.a mBackgroundManager;

        //Background
        mBackgroundManager = androidx.leanback.app.a.i(X0());
        // Attaches the background manager to the window only once, since it may already be
        // attached from an earlier create.
        if (!mBackgroundManager.l()) {
            mBackgroundManager.a(X0().getWindow());
        }
        mBackgroundManager.v(ContextCompat.getDrawable(X0(), 2131230819));
        mBackgroundManager.u(true);

        k2(3);

        l2(true);

        p2(this);
    }

    @Override
    public void requestRootFocus() {
        // Does nothing when the fragment has no view yet.
        View root = getView();
        if (root != null) {
            root.requestFocus();
        }
    }
}
