/*
 * Shows the price range explanation layout and replaces the action bar's up indicator with a close
 * icon.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseActivity;

public class PriceRangeExplanationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_price_range_explanation);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            Drawable icon = getResources().getDrawable(R.drawable.ic_close);
            // SRC_ATOP keeps the icon's shape and paints it in the navigation bar title color.
            icon.setColorFilter(getResources().getColor(R.color.axsSdkNavigationBarTitleColor), PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(icon);
        }
    }
}
