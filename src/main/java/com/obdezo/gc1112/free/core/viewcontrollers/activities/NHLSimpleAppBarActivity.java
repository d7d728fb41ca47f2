package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import butterknife.ButterKnife;

public abstract class NHLSimpleAppBarActivity extends NHLAppBarActivity {

	@Override
	protected int getDefaultLayoutId() {
		return 2131558839;
	}

	/**
	 * Same order as NHLSimpleActivity, then up navigation where the screen enables it.
	 */
	@Override
	protected void onContentSet() {
        ButterKnife.bind(this);
		setSupportActionBar(toolbar);

		if (isUpNavigationEnabled()) {
			showUpNavigation();
		}
		if (!shouldShowAppBarTitle() && getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		if (!shouldDisplayAppBar() && appBarLayout != null) {
			appBarLayout.setVisibility(android.view.View.GONE);
		}
	}

	protected boolean shouldShowAppBarTitle() {
		return true;
	}

	protected boolean shouldDisplayAppBar() {
		return true;
	}

}
