package com.obdezo.gc1112.free.media.video;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class VideoFeedsViewHolder$$ViewBinder<T extends VideoFeedsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both containers are required views: if the layout lacks either id, binding fails straight
    // away rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.gamePlusFeedList, "field 'gamePlusContainerView'");
    target.gamePlusContainerView = (ViewGroup) finder.castView(view, R.id.gamePlusFeedList, "field 'gamePlusContainerView'");
    view = finder.findRequiredView(source, R.id.normalFeedList, "field 'normalFeedContainerView'");
    target.normalFeedContainerView = (ViewGroup) finder.castView(view, R.id.normalFeedList, "field 'normalFeedContainerView'");
  }

  @Override public void unbind(T target) {
    // Unbinding drops the view references. bindFeeds must not run after this, or it throws.
    target.gamePlusContainerView = null;
    target.normalFeedContainerView = null;
  }
}
