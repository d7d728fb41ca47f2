/*
 * Connects NewsArticleFragment to its views. The constructor finds the WebView and share button by
 * id in the source view and assigns them, failing if either is missing or has another type; unbind
 * nulls them.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NewsArticleFragment_ViewBinding implements Unbinder {
  private NewsArticleFragment target;

  public NewsArticleFragment_ViewBinding(NewsArticleFragment target, View source) {
    this.target = target;

    target.body = Utils.findRequiredViewAsType(source, 2131361837, "field 'body'", WebView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, 2131361838, "field 'shareButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    NewsArticleFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.shareButton = null;
  }
}
