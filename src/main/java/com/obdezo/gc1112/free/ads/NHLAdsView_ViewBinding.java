/*
 * Connects an ad view object to its layout. It looks up child views in a source view by resource
 * id, assigns them to the target's fields, and routes clicks on the paywall link and the close
 * button to the target's launchPayWall and closeAd. The constructor must run before those fields
 * are used. unbind then clears every field and both listeners, and may be called only once.
 */
package com.obdezo.gc1112.free.ads;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import unnamed.ClickHandler;
import butterknife.internal.Utils;

public class NHLAdsView_ViewBinding implements Unbinder {
  private NHLAdsView target;

  public NHLAdsView_ViewBinding(NHLAdsView target, View source) {
    this.target = target;

    target.remainingTime = Utils.findRequiredViewAsType(source, R.id.AdsViewAdCountdown, "field 'remainingTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_ad, "field 'progressBar'", ProgressBar.class);
    target.visitAdvertiser = Utils.findRequiredViewAsType(source, R.id.adsViewVisitAdvertiserLink, "field 'visitAdvertiser'", TextView.class);
    target.pausePlay = Utils.findRequiredView(source, R.id.adsViewPlayPauseBtn, "field 'pausePlay'");
    target.zeroAds = Utils.findRequiredViewAsType(source, R.id.adsViewZeroAdsText, "field 'zeroAds'", TextView.class);
    // One lookup serves both the tryPremium field and the paywall click, so the description names
    // both; if a required view is missing, Butterknife throws with this text.
    View view = Utils.findRequiredView(source, R.id.adsViewPayWallLink, "field 'tryPremium' and method 'launchPayWall'");
    target.tryPremium = Utils.castView(view, R.id.adsViewPayWallLink, "field 'tryPremium'", TextView.class);
    // Kept so unbind can detach this listener after target has been cleared.
    payWallLinkView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public final void handleClick(View p) {
        target.launchPayWall();
      }
    });
    view = Utils.findRequiredView(source, R.id.adsViewCloseBtn, "method 'closeAd'");
    closeButtonView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public final void handleClick(View p) {
        target.closeAd();
      }
    });
  }

  @Override
  public void unbind() {
    NHLAdsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.remainingTime = null;
    target.progressBar = null;
    target.visitAdvertiser = null;
    target.pausePlay = null;
    target.zeroAds = null;
    target.tryPremium = null;

    payWallLinkView.setOnClickListener(null);
    payWallLinkView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }

  private View payWallLinkView;

  private View closeButtonView;
}
