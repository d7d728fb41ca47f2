/*
 * Butter Knife view binding for NewsListViewHolder: the constructor looks up the row's views in
 * source and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.obdezo.gc1112.free.news.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class NewsListViewHolder_ViewBinding implements Unbinder {
  private NewsListViewHolder target;

  public NewsListViewHolder_ViewBinding(NewsListViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without the breaking-news view leaves breakingView null instead of
    // failing.
    target.breakingView = Utils.findOptionalViewAsType(source, R.id.breakingNewsTextView, "field 'breakingView'", View.class);
    // Required lookups throw when the id is missing or the view has another type, and the message
    // names the field.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.NewsListItemThumbnail, "field 'thumbnail'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.NewsListItemDate, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.NewsListItemTitle, "field 'title'", TextView.class);
    // The summary view may be absent, which leaves the field null.
    target.summaryText = Utils.findOptionalViewAsType(source, R.id.NewsListItemSummary, "field 'summaryText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListViewHolder target = this.target;
    // A second unbind throws, since target is set to null below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakingView = null;
    target.thumbnail = null;
    target.date = null;
    target.title = null;
    target.summaryText = null;
  }
}
