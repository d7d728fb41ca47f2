package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds adContainer by id; findRequiredView fails when the layout lacks that view.
 */
public class PrerollActivity$$ViewBinder<T extends PrerollActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.adContainer = finder.castView(view, R.id.adContainer, "field 'adContainer'");
  }

  @Override public void unbind(T target) {
    // Clears the view reference on unbind so the activity does not keep a view after it is gone.
    target.adContainer = null;
  }
}
