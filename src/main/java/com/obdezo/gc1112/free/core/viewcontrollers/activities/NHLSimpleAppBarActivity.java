package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import butterknife.ButterKnife;

public abstract class NHLSimpleAppBarActivity extends NHLAppBarActivity {

	@Override
	protected int getDefaultLayoutId() {
		return 2131558839;
	}

	/**
	 * Same order as NHLSimpleActivity, then up navigation on every screen.
	 */
	@Override
	protected void onContentSet() {
        ButterKnife.bind(this);
		setSupportActionBar(toolbar);

		showUpNavigation();
	}

}
