package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.os.Bundle;

public abstract class NHLSimpleBackButtonActivity extends NHLSimpleActivity {

    /**
     * Up navigation is shown on such a screen that enables it, once the base onPostCreate has run.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isUpNavigationEnabled()) {
            showUpNavigation();
        }
    }
}
