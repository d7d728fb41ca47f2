/*
 * Locks an activity to portrait when nothing is requested yet and the orientation string resource
 * reads "portrait".
 */
package com.obdezo.gc1112.free.core.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.obdezo.gc1112.free.R;

/**
 * Sets the orientation of an activity based on string resources.
 */
public class DynamicOrientationUtil {
    public static void setOrientationFromResources(Activity activity) {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so an orientation already requested is never
        // overridden.
        if (activity.getRequestedOrientation() == -1) {
            String orientation = activity.getResources().getString(R.string.orientation);
            if ("portrait".equals(orientation)){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }
}
