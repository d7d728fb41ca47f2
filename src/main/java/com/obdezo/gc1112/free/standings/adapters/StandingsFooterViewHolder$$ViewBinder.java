package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;

import com.obdezo.gc1112.free.R;

/**
 * All views are required; the three titles get debounced click listeners for the panels.
 */
public class StandingsFooterViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.standings.adapters.StandingsFooterViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  	@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.time, "field 'timeTextView'");
		target.timeTextView = finder.castView(view, R.id.time, "field 'timeTextView'");
		view = finder.findRequiredView(source, R.id.text, "field 'body'");
		target.body = finder.castView(view, R.id.text, "field 'body'");
		view = finder.findRequiredView(source, R.id.text2, "field 'body2'");
		target.body2 = finder.castView(view, R.id.text2, "field 'body2'");
		view = finder.findRequiredView(source, R.id.text3, "field 'body3'");
		target.body3 = finder.castView(view, R.id.text3, "field 'body3'");
		view = finder.findRequiredView(source, R.id.title1, "method 'showLegendBody'");
		// The debouncing listener drops rapid repeat taps so one toggle animation runs at a time.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.showLegendBody();
			}
		});
		view = finder.findRequiredView(source, R.id.title2, "method 'showBody2'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.showBody2();
			}
		});
		view = finder.findRequiredView(source, R.id.title3, "method 'showBody3'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.showBody3();
			}
		});
	}

  	/**
  	 * Click listeners stay on the title views; only the field references are cleared.
  	 */
  	@Override public void unbind(T target) {
    	target.timeTextView = null;
		target.body = null;
		target.body2 = null;
		target.body3 = null;
	}
}
