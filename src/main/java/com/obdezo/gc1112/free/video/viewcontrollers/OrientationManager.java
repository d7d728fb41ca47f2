package com.obdezo.gc1112.free.video.viewcontrollers;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import javax.inject.Inject;

/**
 * Fits a player screen to its orientation: full screen (system bars hidden until swiped in) in
 * landscape, the normal window in portrait.
 */
public class OrientationManager {

    @Inject
    public OrientationManager() {
    }

    public void apply(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), decorView);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
