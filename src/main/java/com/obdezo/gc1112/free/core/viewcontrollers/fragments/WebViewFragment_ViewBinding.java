/*
 * Connects a WebViewFragment to the views found under source: each field is filled from its view
 * id. unbind clears those fields again.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.web.views.WebControlsView;

import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;
  
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has a different
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webControlsView = Utils.findRequiredViewAsType(source, R.id.webControlsView, "field 'webControlsView'", WebControlsView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.webView = null;
    target.webControlsView = null;
    target.progressBar = null;
  }
}
