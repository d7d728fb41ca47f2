/*
 * Shows a URL or inline HTML in a WebViewFragment. Static builders pack the page, title, team, ad
 * section and flags into intent extras. setUpWebView reads them back after creation and on each
 * new intent, loads the page, and sets the title, team colors and up navigation; onResume loads
 * the ad for the stored section. A launch with neither a URL nor HTML finishes at once.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

import unnamed.Logger;

public class WebViewActivity extends NHLSimpleActivity {

    private static final String URL = "URL";
    private static final String HTML = "HTML";
    private static final String TITLE = "TITLE";
    private static final String IS_TOP_LEVEL = "isTopLevel";
    private static final String NO_VIDEO_URLS_OVERRIDE = "noVideoUrlsOverride";
    private static final String TEAM_ID = "TEAM_ID";
    private static final String AD_SECTION = "AD_SECTION";
    private static final String CUSTOM_HEADERS = "CUSTOM_HEADERS";
    private static final String SHOW_CONTROLS = "SHOW_CONTROLS";

    @Inject
    ClubListManager clubListManager;

    public static Intent createIntent(final Context context, final String url, final String title, final boolean isTopLevel, final TeamId clubId) {
        // Defaults: no ad section, external links allowed (true), controls hidden.
        return createIntentWithAdSection(context, url, title, isTopLevel, clubId, null, true, false);
    }

    public static Intent createIntentWithAdSection(final Context context, final String url, final String title, final boolean isTopLevel, final TeamId clubId, final String adSection, final boolean noVideoUrlsOverride, final boolean showControls) {
        return buildWebViewIntent(context, url, title, isTopLevel, clubId, adSection, noVideoUrlsOverride, showControls, null);

    }

    public static Intent buildWebViewIntent(final Context context, final String url, final String title, final boolean isTopLevel, final TeamId clubId, final String adSection, final boolean noVideoUrlsOverride, final boolean showControls, final String html) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        // An empty URL or HTML is left out, so setUpWebView treats it as missing; if both are
        // empty, the screen finishes.
        if (!TextUtils.isEmpty(url)) intent.putExtra(URL, url);
        if (!TextUtils.isEmpty(html)) intent.putExtra(HTML, html);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_TOP_LEVEL, isTopLevel);
        intent.putExtra(NO_VIDEO_URLS_OVERRIDE, noVideoUrlsOverride);
        if (clubId != null) intent.putExtra(TEAM_ID, clubId);
        if (adSection != null) intent.putExtra(AD_SECTION, adSection);
        // A top-level page clears the task and starts in a new one, replacing the screens behind
        // it; setUpWebView then shows no up arrow.
        if (isTopLevel) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only true is written; an absent extra reads back as false, which gives the same result.
        if (showControls) intent.putExtra(SHOW_CONTROLS, showControls);

        return intent;
    }

    public static void startWebView(final Context context, final String url, final String title, final boolean isTopLevel, final TeamId clubId) {
        // Unlike createIntent, this passes false for the external-links flag.
        context.startActivity(createIntentWithAdSection(context, url, title, isTopLevel, clubId, null, false, false));
    }

    public static void startWebViewWithControls(final Context context, final String url, final String title, final boolean isTopLevel, final TeamId clubId, final boolean showControls) {
        context.startActivity(createIntentWithAdSection(context, url, title, isTopLevel, clubId, null, false, showControls));
    }

    protected WebViewFragment getWebViewFragment() {
        return (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    protected void setUpWebView() {
        final Intent intent = getIntent();
        final String title = intent.getStringExtra(TITLE);
        final TeamId clubId = intent.getParcelableExtra(TEAM_ID);
        final Bundle params = intent.getBundleExtra(CUSTOM_HEADERS);
        // This runs before the URL check, so the layout set in onCreate must already hold the
        // fragment.
        getWebViewFragment().setWebControlsVisible(intent.getBooleanExtra(SHOW_CONTROLS, false));

        boolean hasHtml = intent.hasExtra(HTML);
        boolean hasUrl = intent.hasExtra(URL);

        if (!hasUrl && !hasHtml) {
            Logger.debug("setUpActivity: ACTIVITY STARTED WITH NO URL");
            finish();

        } else {
            WebViewFragment fragment = getWebViewFragment();
            // Every builder here writes this extra, so only intents built elsewhere keep the
            // fragment's own setting.
            if (intent.hasExtra(NO_VIDEO_URLS_OVERRIDE)) {
                fragment.setExternalLinksAllowed(intent.getBooleanExtra(NO_VIDEO_URLS_OVERRIDE, false));
            }

            // A URL wins when both are present; the headers bundle is null when the intent carries
            // none.
            if (hasUrl) {
                final String url = intent.getStringExtra(URL);
                new StringBuilder().append("setUpActivity url=").append(url);
                fragment.loadUrlWithParams(url, params);
            } else if (hasHtml) {
                String html = intent.getStringExtra(HTML);
                new StringBuilder().append("setUpActivity html=").append(html);
                fragment.loadData(html);
            }

            setTitle(title);
            if (clubId != null) {
                applyTeamColors(clubListManager.getTeamWithId(clubId.getValue()));
            }
            // Pages opened inside an existing task get an up arrow; top-level ones do not.
            if (!getIntent().getBooleanExtra(IS_TOP_LEVEL, false)) {
                showUpNavigation();
            }

        }
    }

    //-------------------------
    //   LIFECYCLE METHODS
    //-------------------------

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());

        // The toolbar is used only after setContentView has bound the views.
        toolbar.setFitsSystemWindows(false);

    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so that setUpWebView, which reads getIntent(), sees the
        // new extras.
        setIntent(intent);
        setUpWebView();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the content view and fragment exist.
        setUpWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing ad section passes null.
        loadAd(getIntent().getStringExtra(AD_SECTION));
    }

    @Override
    protected boolean hasCompanionMenu() {
        // Only top-level pages prepare the companion and cast menu items.
        return getIntent().getBooleanExtra(IS_TOP_LEVEL, false);
    }

    //-------------------------
    //     UI OVERRIDES
    //-------------------------

    protected int getContentLayout() {
        // Subclasses may swap the layout, but it must hold a WebViewFragment with the id fragment.
        return R.layout.activity_web_view;
    }
}
