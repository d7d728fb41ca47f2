/*
 * Binds an error fragment's message text, blackout map web view, authorize button, promo block and
 * open-or-get text, and routes taps on the button, that text and the live-app icon to the
 * fragment's handlers. Each tap goes through Butter Knife's debouncing listener, so rapid repeat
 * taps do not run a handler twice. Unbind nulls the five fields and can be called only once.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class NHLTvErrorFragment_ViewBinding implements Unbinder {
  private NHLTvErrorFragment target;

  @UiThread
  public NHLTvErrorFragment_ViewBinding(final NHLTvErrorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.errorTextView, "field 'errorTextView'");
    target.errorTextView = Utils.castView(view, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blackoutMapWebView, "field 'blackoutMap'");
    target.blackoutMap = Utils.castView(view, R.id.blackoutMapWebView, "field 'blackoutMap'", WebView.class);
    view = Utils.findRequiredView(source, R.id.broadcasterAuthorizeButton, "field 'authorizeButton' and method 'showBroadcasterAuth'");
    target.authorizeButton = Utils.castView(view, R.id.broadcasterAuthorizeButton, "field 'authorizeButton'", Button.class);
    // The same view that fills authorizeButton also gets this listener, so showBroadcasterAuth
    // runs on a tap of that button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBroadcasterAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.espnPromoBlock, "field 'espnPromoBlock'");
    // The promo block is kept as a plain View, so no cast is needed.
    target.espnPromoBlock = view;
    view = Utils.findRequiredView(source, R.id.getOpenTextView, "field 'getOpenTextView' and method 'textViewClick'");
    target.getOpenTextView = Utils.castView(view, R.id.getOpenTextView, "field 'getOpenTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textViewClick();
      }
    });
    // The live-app icon is looked up only to attach openOrGetLiveExtra; the fragment keeps no
    // field for it, so unbind has nothing to clear.
    view = Utils.findRequiredView(source, R.id.nbcSportsLiveAppIcon, "method 'openOrGetLiveExtra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrGetLiveExtra();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTextView = null;
    target.blackoutMap = null;
    target.authorizeButton = null;
    target.espnPromoBlock = null;
    target.getOpenTextView = null;
  }
}
