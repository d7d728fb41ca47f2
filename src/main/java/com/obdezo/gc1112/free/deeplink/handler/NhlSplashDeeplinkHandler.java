/*
 * Handles a deep link by opening the splash screen, whatever the URI holds; the target number it
 * is built with is passed straight to the library base class.
 */
package com.obdezo.gc1112.free.deeplink.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.brivovex.mobile.android.deeplinkslib.DeeplinkHandler;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;

public class NhlSplashDeeplinkHandler extends DeeplinkHandler {
    public NhlSplashDeeplinkHandler(int target) {
        super(target);
    }

    @Override
    public void startActivityForDeepLinkUri(Context context, Uri uri) {
        SplashActivity.start(context);
    }

    @Override
    public Class<? extends Activity> getTargetActivityClass() {
        return SplashActivity.class;
    }
}
