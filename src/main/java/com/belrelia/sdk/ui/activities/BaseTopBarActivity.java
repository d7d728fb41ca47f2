package com.belrelia.sdk.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

/** A screen of the older generation with a top bar whose up button closes it. */
public class BaseTopBarActivity extends BaseActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
