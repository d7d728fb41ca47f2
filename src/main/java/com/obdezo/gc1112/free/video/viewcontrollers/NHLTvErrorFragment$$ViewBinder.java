package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the fragment's views and debounced click handlers. Every view is required, so a layout
 * without one of these ids fails at bind time.
 */
public class NHLTvErrorFragment$$ViewBinder<T extends com.obdezo.gc1112.free.video.viewcontrollers.NHLTvErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.errorTextView, "field 'errorTextView'");
    target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");
    view = finder.findRequiredView(source, R.id.blackoutMapWebView, "field 'blackoutMap'");
    target.blackoutMap = finder.castView(view, R.id.blackoutMapWebView, "field 'blackoutMap'");
    view = finder.findRequiredView(source, R.id.broadcasterAuthorizeButton, "field 'authorizeButton' and method 'showBroadcasterAuth'");
    target.authorizeButton = finder.castView(view, R.id.broadcasterAuthorizeButton, "field 'authorizeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBroadcasterAuth();
      }
    });
    view = finder.findRequiredView(source, R.id.espnPromoBlock, "field 'espnPromoBlock'");
    target.espnPromoBlock = view;
    view = finder.findRequiredView(source, R.id.getOpenTextView, "field 'getOpenTextView' and method 'textViewClick'");
    target.getOpenTextView = finder.castView(view, R.id.getOpenTextView, "field 'getOpenTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textViewClick();
      }
    });
    // This view only gets a click listener, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.nbcSportsLiveAppIcon, "method 'openOrGetLiveExtra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrGetLiveExtra();
      }
    });
  }

  /**
   * Clears the bound view fields. Click listeners stay on the views, which are released along with
   * them.
   */
  @Override
  public void unbind(T target) {
    target.errorTextView = null;
    target.blackoutMap = null;
    target.authorizeButton = null;
    target.espnPromoBlock = null;
    target.getOpenTextView = null;
  }
}
