package com.brivovex.mobile.android.deeplinkslib;

import android.app.Activity;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;

/**
 * Routes the incoming intent's uri, either through the UriMatcher from loadUris()
 * or, if none is given, through the registry filled by getDeeplinkLoader(),
 * and then finishes.
 */
public abstract class DeepLinkRoutingActivity extends Activity {

    protected DeeplinkHandler linkHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        routeDeepLink();
    }

    protected void routeDeepLink() {
        Uri uri = getIntent().getData();
        UriMatcher matcher = loadUris();

        if (matcher != null) {
            int result = matcher.match(uri);
            respondToRoute(uri, result);
        }
        //TODO: else, standard registry lookup (right now requires a loader, specific to application)
        else {
            DeepLinkRegistry registry = new DeepLinkRegistry(getDeeplinkLoader());
            DeepLink deepLink = registry.lookup(uri);
            // no matching uri: fall back to target 1

            if(deepLink == null)
                deepLink = new DeepLink(uri, 1);

            linkHandler = getDeepLinkHandler(deepLink.getTarget());
            if(linkHandler != null) linkHandler.startActivityForDeepLinkUri(this, uri);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public abstract void respondToRoute(Uri uri, int result);

    public abstract UriMatcher loadUris();

    public abstract DeepLinkRegistry.Loader getDeeplinkLoader();

    public abstract DeeplinkHandler getDeepLinkHandler(int target);
}
