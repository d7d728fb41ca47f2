/*
 * Plain app-bar activity that shows samsung_home_activity with no main menu. createIntent builds
 * the explicit intent, and startActivity uses it to launch this screen from any Context.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

public class SamsungHomeActivity extends NHLSimpleAppBarActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SamsungHomeActivity.class);
    }

    public static void startActivity(Context context) {
        new Intent(context, SamsungHomeActivity.class);
        context.startActivity(createIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsung_home_activity);
    }

    @Override
    protected boolean hasMainMenu() {
        // Returning false turns off the base activity's main menu for this screen.
        return false;
    }
}
