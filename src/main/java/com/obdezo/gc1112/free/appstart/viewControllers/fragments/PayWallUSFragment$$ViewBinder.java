package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class PayWallUSFragment$$ViewBinder<T extends com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The progress bar is looked up as optional, so a layout without it leaves the field null
		// instead of failing the bind.
		view = finder.findOptionalView(source, R.id.purchaseProgressBar, null);
		target.purchaseProgressBar = finder.castView(view, R.id.purchaseProgressBar, "field 'purchaseProgressBar'");
		// A required lookup throws with this description if the layout lacks the view, naming both
		// the field and the click method that depend on it.
		view = finder.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
		target.purchaseButton = finder.castView(view, R.id.purchaseButton, "field 'purchaseButton'");
		// The debouncing listener suppresses rapid repeat taps, so one quick double tap should not
		// start two purchases.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.purchaseButtonOnClick();
			}
		});
		view = finder.findRequiredView(source, R.id.PayWallLinkTextView, "method 'learnMoreClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.learnMoreClick();
			}
		});
		view = finder.findRequiredView(source, R.id.skipPayWallButton, "method 'skipPayWallButtonOnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.skipPayWallButtonOnClick();
			}
		});
		view = finder.findRequiredView(source, R.id.existingSubscriberButton, "method 'existingSubscriberButtonOnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.existingSubscriberButtonOnClick();
			}
		});
	}

	/**
	 * Only field references are cleared; click listeners stay on views that are being discarded
	 * anyway.
	 */
	@Override public void unbind(T target) {
		target.purchaseProgressBar = null;
		target.purchaseButton = null;
	}
}
