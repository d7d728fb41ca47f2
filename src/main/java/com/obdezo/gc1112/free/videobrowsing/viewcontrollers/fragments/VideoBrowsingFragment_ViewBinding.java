/*
 * Wires the fragment's view fields to the views of its inflated layout by id, and routes
 * reload-view clicks to refreshContents through a debouncing listener. The constructor must run
 * before the fragment touches those fields. unbind nulls them and removes the listener, and may
 * run only once.
 */
package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoBrowsingFragment_ViewBinding implements Unbinder {
  private VideoBrowsingFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View reloadClickView;

  public VideoBrowsingFragment_ViewBinding(final VideoBrowsingFragment fragment, View source) {
    target = fragment;

    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    fragment.topicsSpinnerGroup = Utils.findRequiredView(source, R.id.videosFilterSpinnerGroup, "field 'topicsSpinnerGroup'");
    fragment.topicsSpinner = Utils.findRequiredViewAsType(source, R.id.videosFilterSpinner, "field 'topicsSpinner'", Spinner.class);
    fragment.videoListView = Utils.findRequiredViewAsType(source, R.id.videosList, "field 'videoListView'", RecyclerView.class);
    reloadClickView = Utils.findRequiredView(source, R.id.reloadView, "field 'reloadView' and method 'refreshContents'");
    fragment.reloadView = reloadClickView;
    reloadClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.refreshContents();
      }
    });
    fragment.noVideosLabelView = Utils.findRequiredViewAsType(source, R.id.noVideosLabel, "field 'noVideosLabelView'", TextView.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoBrowsingFragment fragment = target;
    // A second unbind fails here, because target is cleared on the first.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.topicsSpinnerGroup = null;
    fragment.topicsSpinner = null;
    fragment.videoListView = null;
    fragment.reloadView = null;
    fragment.noVideosLabelView = null;
    fragment.progressBar = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    reloadClickView.setOnClickListener(null);
    reloadClickView = null;
  }
}
