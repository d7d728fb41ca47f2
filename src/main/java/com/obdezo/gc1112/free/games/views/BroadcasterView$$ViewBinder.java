package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Fills BroadcasterView's fields with views found by id in the inflated layout. The field names
 * and ids must match the annotations in BroadcasterView.
 */
public class BroadcasterView$$ViewBinder<T extends BroadcasterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so each
    // annotated id must exist in broadcaster_view.
    view = finder.findRequiredView(source, R.id.broadcasterTextView1, "field 'broadcasterTextView1'");
    target.broadcasterTextView1 = finder.castView(view, R.id.broadcasterTextView1, "field 'broadcasterTextView1'");
    view = finder.findRequiredView(source, R.id.broadcasterImage1, "field 'broadcasterImageView1'");
    target.broadcasterImageView1 = finder.castView(view, R.id.broadcasterImage1, "field 'broadcasterImageView1'");
    view = finder.findRequiredView(source, R.id.broadcasterSeparatorTextView, "field 'broadcasterSeparatorTextView'");
    target.broadcasterSeparatorTextView = finder.castView(view, R.id.broadcasterSeparatorTextView, "field 'broadcasterSeparatorTextView'");
    view = finder.findRequiredView(source, R.id.broadcasterTextView2, "field 'broadcasterTextView2'");
    target.broadcasterTextView2 = finder.castView(view, R.id.broadcasterTextView2, "field 'broadcasterTextView2'");
    view = finder.findRequiredView(source, R.id.broadcasterImage2, "field 'broadcasterImageView2'");
    target.broadcasterImageView2 = finder.castView(view, R.id.broadcasterImage2, "field 'broadcasterImageView2'");
  }

  /**
   * Drops the references to the views so the target no longer holds on to them after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.broadcasterTextView1 = null;
    target.broadcasterImageView1 = null;
    target.broadcasterSeparatorTextView = null;
    target.broadcasterTextView2 = null;
    target.broadcasterImageView2 = null;
  }
}
