package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;

import com.obdezo.gc1112.free.R;

/**
 * Both views are required, so binding fails at once if the header layout lacks either id.
 */
public class StandardSectionHeaderViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.standings.adapters.StandardSectionHeaderViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  	@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.headerContainer, "field 'headerContainer'");
		target.headerContainer = finder.castView(view, R.id.headerContainer, "field 'headerContainer'");
		view = finder.findRequiredView(source, R.id.header, "field 'divisionTextView'");
		target.divisionTextView = finder.castView(view, R.id.header, "field 'divisionTextView'");
	}

  	@Override public void unbind(T target) {
    	target.headerContainer = null;
		target.divisionTextView = null;
	}
}
