/*
 * Binds ClubPageFragment's view fields: the constructor looks each one up by numeric id in the
 * given root view and assigns it, and unbind sets them all back to null. Only progressBar is
 * required; the other six may be absent, which is how the fragment tells the single-container
 * layout from the three-column one.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.Utils;

public class ClubPageFragment_ViewBinding implements Unbinder {
  private ClubPageFragment target;

  public ClubPageFragment_ViewBinding(ClubPageFragment target, View source) {
    this.target = target;

    target.clubWatermarkImageView = Utils.findOptionalViewAsType(source, 2131362940, "field 'clubWatermarkImageView'", ImageView.class);
    target.hideScoresInformView = Utils.findOptionalViewAsType(source, 2131363333, "field 'hideScoresInformView'", HideScoresInformView.class);
    // A required lookup fails when the view is absent, whereas the optional lookups leave the
    // field null.
    target.progressBar = Utils.findRequiredViewAsType(source, 2131364377, "field 'progressBar'", ProgressBar.class);
    target.clubContent = Utils.findOptionalViewAsType(source, 2131362917, "field 'clubContent'", LinearLayout.class);
    target.column0 = Utils.findOptionalViewAsType(source, 2131362945, "field 'column0'", LinearLayout.class);
    target.column1 = Utils.findOptionalViewAsType(source, 2131362946, "field 'column1'", LinearLayout.class);
    target.column2 = Utils.findOptionalViewAsType(source, 2131362948, "field 'column2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubPageFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clubWatermarkImageView = null;
    target.hideScoresInformView = null;
    target.progressBar = null;
    target.clubContent = null;
    target.column0 = null;
    target.column1 = null;
    target.column2 = null;
  }
}
