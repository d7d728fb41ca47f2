/*
 * Binds VodAdsView's fields to the child views with matching ids, and wires the try-premium and
 * close clicks to launchPayWall and closeAd. The constructor fails fast through Utils when a
 * required view is missing or has the wrong type; the quoted field names only label that error.
 * unbind undoes this once, nulling the target's fields and removing both click listeners.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VodAdsView_ViewBinding implements Unbinder {
  private VodAdsView target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View tryPremiumView;

  private View closeBtnView;

  @UiThread
  public VodAdsView_ViewBinding(final VodAdsView target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.visitAdvertiser = Utils.findRequiredViewAsType(source, R.id.visit_advertiser, "field 'visitAdvertiser'", TextView.class);
    target.playPause = Utils.findRequiredView(source, R.id.paused, "field 'playPause'");
    target.zeroAds = Utils.findRequiredViewAsType(source, R.id.zero_ads, "field 'zeroAds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.try_premium, "field 'tryPremium' and method 'launchPayWall'");
    target.tryPremium = Utils.castView(view, R.id.try_premium, "field 'tryPremium'", TextView.class);
    tryPremiumView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // launchPayWall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchPayWall();
      }
    });
    target.remainingTime = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTime'", TextView.class);
    target.adLabel = Utils.findRequiredViewAsType(source, R.id.ad_label, "field 'adLabel'", TextView.class);
    target.controls = Utils.findRequiredView(source, R.id.vod_player_controls, "field 'controls'");
    // closeBtn is a plain View, so no cast is needed, unlike tryPremium.
    view = Utils.findRequiredView(source, R.id.close, "field 'closeBtn' and method 'closeAd'");
    target.closeBtn = view;
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodAdsView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.visitAdvertiser = null;
    target.playPause = null;
    target.zeroAds = null;
    target.tryPremium = null;
    target.remainingTime = null;
    target.adLabel = null;
    target.controls = null;
    target.closeBtn = null;

    // Removing the listeners drops the anonymous listeners' reference to the target, so these
    // views no longer hold it.
    tryPremiumView.setOnClickListener(null);
    tryPremiumView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
