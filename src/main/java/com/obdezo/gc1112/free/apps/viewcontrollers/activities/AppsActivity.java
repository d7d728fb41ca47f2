/*
 * Opens the apps screen on the drawer activity base: a static helper builds and fires the intent,
 * and onCreate sets the apps layout and shows the back button.
 */
package com.obdezo.gc1112.free.apps.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

public class AppsActivity extends NHLDrawerActivity {

    public static void startActivity(Context context) {
        context.startActivity(buildIntent(context));
    }

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, AppsActivity.class);
        // Reorder-to-front brings an existing instance of this activity to the top of the task
        // rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.apps_activity);

        showBackButton();
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }
}
