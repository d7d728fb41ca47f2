package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.dranotix.presencesdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of a MediaErrorFragment and routes their clicks to its handler methods. unbind()
 * may be called only once.
 */
public class MediaErrorFragment_ViewBinding implements Unbinder {
  private MediaErrorFragment target;

  /**
   * Each click-target view is kept here so that unbind() can detach its listener after the
   * fragment's fields are cleared.
   */
  private View authorizeButtonView;

  private View deeplinkAppIconView;

  private View getOpenTextView;

  private View showPaywallButtonView;

  private View dismissViewButtonView;

  private View listenBlockButtonView;

  public MediaErrorFragment_ViewBinding(final MediaErrorFragment target, View source) {
    this.target = target;

    // Reused for every view that carries a click handler. Each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.errorHeaderView = Utils.findRequiredViewAsType(source, R.id.errorHeaderView, "field 'errorHeaderView'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    target.blackoutMap = Utils.findRequiredViewAsType(source, R.id.blackout_map, "field 'blackoutMap'", WebView.class);
    view = Utils.findRequiredView(source, R.id.authorize_button, "field 'authorizeButton' and method 'showBroadcasterAuth'");
    target.authorizeButton = Utils.castView(view, R.id.authorize_button, "field 'authorizeButton'", Button.class);
    authorizeButtonView = view;
    // Clicks go through DebouncingOnClickListener rather than a plain listener, so all handlers here
    // share its handling of repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.showBroadcasterAuth();
      }
    });
    target.deeplinkBlock = Utils.findRequiredView(source, R.id.deeplink_block, "field 'deeplinkBlock'");
    target.deeplinkMessage = Utils.findRequiredViewAsType(source, R.id.deeplink_message, "field 'deeplinkMessage'", OverrideTextView.class);
    view = Utils.findRequiredView(source, R.id.deeplink_application_icon, "field 'deeplinkAppIcon' and method 'openOrGetDeeplinkApplication'");
    target.deeplinkAppIcon = Utils.castView(view, R.id.deeplink_application_icon, "field 'deeplinkAppIcon'", ImageView.class);
    deeplinkAppIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.openOrGetDeeplinkApplication();
      }
    });
    // The holder field shares its name with the fragment's field, so target.getOpenTextView and
    // this.getOpenTextView are different references.
    view = Utils.findRequiredView(source, R.id.get_open_mlb_at_bat, "field 'getOpenTextView' and method 'textViewClick'");
    target.getOpenTextView = Utils.castView(view, R.id.get_open_mlb_at_bat, "field 'getOpenTextView'", TextView.class);
    getOpenTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.textViewClick();
      }
    });
    target.listenBlock = Utils.findRequiredView(source, R.id.listen_block, "field 'listenBlock'");
    view = Utils.findRequiredView(source, R.id.view_error_show_paywall_button, "field 'showPaywallButton' and method 'showPaywall'");
    target.showPaywallButton = Utils.castView(view, R.id.view_error_show_paywall_button, "field 'showPaywallButton'", Button.class);
    showPaywallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.showPaywall();
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_view_button, "field 'dismissViewButton' and method 'dismissView'");
    target.dismissViewButton = Utils.castView(view, R.id.dismiss_view_button, "field 'dismissViewButton'", Button.class);
    dismissViewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.dismissView();
      }
    });
    // This view is bound only for its click handler. The fragment has no field for it, so there is
    // nothing to null for it in unbind().
    view = Utils.findRequiredView(source, R.id.listen_block_1, "method 'showListenOptions'");
    listenBlockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.showListenOptions();
      }
    });
  }

  @Override
  public void unbind() {
    MediaErrorFragment target = this.target;
    // A second unbind() fails fast instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorHeaderView = null;
    target.errorTextView = null;
    target.blackoutMap = null;
    target.authorizeButton = null;
    target.deeplinkBlock = null;
    target.deeplinkMessage = null;
    target.deeplinkAppIcon = null;
    target.getOpenTextView = null;
    target.listenBlock = null;
    target.showPaywallButton = null;
    target.dismissViewButton = null;

    // Listeners are removed so the views no longer hold anonymous classes that capture the
    // fragment.
    authorizeButtonView.setOnClickListener(null);
    authorizeButtonView = null;
    deeplinkAppIconView.setOnClickListener(null);
    deeplinkAppIconView = null;
    getOpenTextView.setOnClickListener(null);
    getOpenTextView = null;
    showPaywallButtonView.setOnClickListener(null);
    showPaywallButtonView = null;
    dismissViewButtonView.setOnClickListener(null);
    dismissViewButtonView = null;
    listenBlockButtonView.setOnClickListener(null);
    listenBlockButtonView = null;
  }
}
