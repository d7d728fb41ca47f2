/*
 * Opens a page in the shared web-view activity from a navigation item. start builds an intent
 * carrying the URL, title and header flag, then launches it from the given context.
 */
package com.obdezo.gc1112.free.nav.more;

import android.content.Context;
import android.content.Intent;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

public class NavigationItemWebViewActivity extends WebViewActivity {

    public static void start(Context context, final String url, final String title,
        final boolean shouldShowHeader) {

        Intent intent = createIntent(context, url, title, shouldShowHeader);
        context.startActivity(intent);
    }

    private static Intent createIntent(
        final Context context,
        final String url,
        final String title,
        final boolean shouldShowHeader
    ) {

        Intent intent = new Intent(context, NavigationItemWebViewActivity.class);

        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        // Every launch through this class marks the screen as not top-level; header visibility is
        // passed separately under SHOW_CONTROLS.
        intent.putExtra("isTopLevel", false);

        intent.putExtra("SHOW_CONTROLS", shouldShowHeader);

        return intent;
    }
}
