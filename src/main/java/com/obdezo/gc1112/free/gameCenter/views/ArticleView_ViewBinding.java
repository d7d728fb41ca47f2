/*
 * Connects ArticleView's four annotated fields to the children of an inflated view and later
 * clears them. ButterKnife.bind(this) in ArticleView reaches this class through its name; the
 * constructor fills the fields and unbind releases them.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArticleView_ViewBinding implements Unbinder {
  private ArticleView target;

  public ArticleView_ViewBinding(ArticleView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.blurbTextView = Utils.findRequiredViewAsType(source, R.id.blurb_text_view, "field 'blurbTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleView target = this.target;
    // A binding can be released only once; a second unbind finds target already null and throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.blurbTextView = null;
    target.dateTextView = null;
    target.imageView = null;
  }
}
