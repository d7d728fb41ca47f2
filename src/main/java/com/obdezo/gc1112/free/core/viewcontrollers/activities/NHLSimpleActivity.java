/*
 * Once content is set, binds this screen's views with ButterKnife and makes the bound toolbar the
 * support action bar.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import butterknife.ButterKnife;

public abstract class NHLSimpleActivity extends NHLAppBarActivity {

	@Override
	protected void onContentSet() {
        ButterKnife.bind(this);
		setSupportActionBar(toolbar);
	}
	
}
