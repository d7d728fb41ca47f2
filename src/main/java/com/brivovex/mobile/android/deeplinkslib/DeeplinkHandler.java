/*
 * Opens the Activity for a deep-link Uri according to an int target mode; subclasses supply the
 * Activity class through getTargetActivityClass.
 */
package com.brivovex.mobile.android.deeplinkslib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class DeeplinkHandler {

    private static final String TAG = DeeplinkHandler.class.getSimpleName();

    protected final int target;

    public DeeplinkHandler(int target) {
        this.target = target;
    }

    public void startActivityForDeepLinkUri(Context context, Uri uri){
        // Only mode 1 starts anything; every other target returns without launching an Activity.
        switch (target) {
            case 1:
                simplyStartActivityForDeepLinkUri(context, uri);
                break;
            default:
                //TODO: Handle other open modes here
                break;
        }
    }

    protected void simplyStartActivityForDeepLinkUri(Context context, Uri uri){
        // The Uri travels as the Intent data so the started Activity can read it.
        Intent i = new Intent(context, getTargetActivityClass());
        i.setData(uri);
        context.startActivity(i);
    }

    public abstract Class<? extends Activity> getTargetActivityClass();
}
