/*
 * Screen using the standard app bar layout. Once content is set, it binds views and installs the
 * toolbar as the action bar. It then applies up navigation where enabled, plus three hooks for
 * title, app bar visibility and logo, which change nothing by default; a subclass turns one off by
 * returning false.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import butterknife.ButterKnife;
import com.obdezo.gc1112.free.R;

public abstract class NHLSimpleAppBarActivity extends NHLAppBarActivity {

	@Override
	protected int getDefaultLayoutId() {
		return R.layout.activity_base_appbar;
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
		// The null checks let these hooks run even when there is no action bar or app bar.
		if (!shouldShowAppBarTitle() && getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		if (!shouldDisplayAppBar() && appBarLayout != null) {
			appBarLayout.setVisibility(android.view.View.GONE);
		}
		if (!shouldShowToolbarLogo() && getSupportActionBar() != null) {
			getSupportActionBar().setDisplayUseLogoEnabled(false);
		}
	}

	protected boolean shouldShowAppBarTitle() {
		return true;
	}

	protected boolean shouldDisplayAppBar() {
		return true;
	}

	protected boolean shouldShowToolbarLogo() {
		return true;
	}

}
