package com.obdezo.gc1112.free.news.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the holder's views by id; breaking and summary views may be absent, the other three must
 * exist or binding fails with the field name.
 */
public class NewsListViewHolder$$ViewBinder<T extends NewsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.breakingNewsTextView, null);
    target.breakingView = view;
    view = finder.findRequiredView(source, R.id.NewsListItemThumbnail, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.NewsListItemThumbnail, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.NewsListItemDate, "field 'date'");
    target.date = finder.castView(view, R.id.NewsListItemDate, "field 'date'");
    view = finder.findRequiredView(source, R.id.NewsListItemTitle, "field 'title'");
    target.title = finder.castView(view, R.id.NewsListItemTitle, "field 'title'");
    view = finder.findOptionalView(source, R.id.NewsListItemSummary, null);
    // castView receives null here when the summary view is absent, which leaves the field null.
    target.summaryText = finder.castView(view, R.id.NewsListItemSummary, "field 'summaryText'");
  }

  /**
   * Drops every view reference so the holder no longer points at the released views.
   */
  @Override public void unbind(T target) {
    target.breakingView = null;
    target.thumbnail = null;
    target.date = null;
    target.title = null;
    target.summaryText = null;
  }
}
