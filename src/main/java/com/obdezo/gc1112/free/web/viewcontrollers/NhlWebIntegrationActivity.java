/*
 * Hosts a web view whose content, title, nav type and JavaScript bridge all come from a
 * WebIntegrationModel chosen by the "modelType" extra. Launchers store the model type as a string.
 * setUpWebView turns it back into an enum value, gets the model from WebIntegrationModelFactory
 * and hands it to the WebIntegrationFragment. It then runs beforeLoad, the optional JavaScript
 * interface, loadUrl and onLoadFinished in that order. Until a model exists, getNavViewType falls
 * back to the default and activity results are not forwarded.
 */
package com.obdezo.gc1112.free.web.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModel;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;

import unnamed.IntegrationEvent;
import unnamed.Logger;

/**
 * Integration activity that hosts a webview.  Intent extras on this activity specify model type for the integration.
 */
public class NhlWebIntegrationActivity extends WebViewActivity implements IntegrationEvent.Listener {

    /**
     * Null until setUpWebView finds a "modelType" extra, and stays null when the extra is missing.
     */
    private WebIntegrationModel integrationModel;
    private WebView webView;

    /**
     * The enum name is stored as a string and turned back into the enum with valueOf in
     * setUpWebView.
     */
    public static void start(final Context context, final WebIntegrationModelFactory.IntegrationModelType integrationModelType) {
        Intent intent = new Intent(context, NhlWebIntegrationActivity.class);
        intent.putExtra("modelType", integrationModelType.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isTopLevel", false);
        context.startActivity(intent);
    }

    /**
     * The string must exactly match an IntegrationModelType constant name, since setUpWebView
     * passes it to valueOf, which throws IllegalArgumentException for any other value.
     */
    public static Intent createIntent(final Context context, final String modelTypeString) {
        Intent intent = new Intent(context, NhlWebIntegrationActivity.class);
        intent.putExtra("modelType", modelTypeString);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isTopLevel", false);
        return intent;
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.web_integration_activity;
    }

    @Override
    protected final void setUpWebView() {
        Intent intent = getIntent();
        if (intent.hasExtra("modelType")) {
            // The activity passes itself as the IntegrationEvent listener for the model.
            integrationModel = new WebIntegrationModelFactory(getApplicationContext()).getIntegrationModel(WebIntegrationModelFactory.IntegrationModelType.valueOf(intent.getStringExtra("modelType")), this);
            setTitle(integrationModel.getTitle());
            // The cast requires the hosted web view fragment to be a WebIntegrationFragment, and
            // throws ClassCastException otherwise.
            WebIntegrationFragment fragment = ((WebIntegrationFragment) getWebViewFragment());
            fragment.model = integrationModel;
            webView = fragment.getWebView();
            integrationModel.beforeLoad();
            if (integrationModel.shouldIntegrateJavaScript()) {
                // The interface is added before loadUrl so that it is available to the page this
                // call loads.
                webView.addJavascriptInterface(integrationModel.getJavascriptInterface(), integrationModel.getJavascriptObjectName());
            }
            webView.loadUrl(integrationModel.getBaseUrl());
            integrationModel.onLoadFinished();
        } else {
            Logger.w("NO INTEGRATION MODEL FOUND");
        }
    }

    public NavViewType getNavViewType() {
        // Before setUpWebView sets a model, the default nav type is returned.
        if (integrationModel != null) {
            return integrationModel.getNavViewType();
        }

        return NavViewTypeImp.DEFAULT;
    }

    /**
     * Every event is acknowledged by returning true, with no other action.
     */
    @Override
    public final boolean onIntegrationEvent(final IntegrationEvent eventType) {
        // Do nothing
        return true;
    }

    public final boolean isNavigationEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the model only after setUpWebView has created one.
        if (integrationModel != null) integrationModel.onActivityResult(requestCode, resultCode, data);
    }
}
