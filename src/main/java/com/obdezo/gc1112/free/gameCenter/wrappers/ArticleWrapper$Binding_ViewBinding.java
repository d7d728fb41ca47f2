/*
 * Looks up the ArticleView of an ArticleWrapper.Binding in the source view and clears that field
 * on unbind, which can run once before it throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.gameCenter.views.ArticleView;

import butterknife.internal.Utils;

public class ArticleWrapper$Binding_ViewBinding implements Unbinder {
  private ArticleWrapper.Binding target;

  public ArticleWrapper$Binding_ViewBinding(ArticleWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not an ArticleView.
    target.articleView = Utils.findRequiredViewAsType(source, 2131363236, "field 'articleView'", ArticleView.class);
  }

  @Override
  public void unbind() {
    ArticleWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleView = null;
  }
}
