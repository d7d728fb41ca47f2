/*
 * Shows a web page whose behavior comes from a model picked by a type name kept in the fragment
 * arguments. newInstance writes that name next to the navigation arguments. onViewCreated then
 * either builds the model through the factory and loads its base URL, or restores the web state
 * that onPause saved. Page-finished events from the WebView client and activity results are passed
 * on to the model. loadContent takes its title from the model, so it needs the model to be set
 * first.
 */
package com.obdezo.gc1112.free.web.viewcontrollers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.web.model.WebIntegrationModel;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;

public class WebIntegrationFragment extends WebViewFragment {
    WebIntegrationModel model;
    private Bundle savedState = null;

    /**
     * Installed through createWebViewClient, so every finished page load in this fragment's
     * WebView reaches the model once one exists.
     */
    public class LoadFinishedClient extends WebViewFragment.NavigationWebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (model != null) {
                model.onLoadFinished();
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        final WebIntegrationModelFactory factory = new WebIntegrationModelFactory(requireContext());
        // Enum valueOf needs the stored string to match a constant name exactly. It throws on a
        // missing key (null) or on an unknown name, so the fragment must be made through
        // newInstance.
        model = factory.getIntegrationModel(WebIntegrationModelFactory.IntegrationModelType.valueOf(getArguments().getString("INTEGRATION_MODEL_TYPE_KEY")), this);

        model.beforeLoad();

        if (model.shouldIntegrateJavaScript()) {
            // The interface is added before loadUrl so that scripts on the first loaded page can
            // already see it under the model's object name.
            webView.addJavascriptInterface(model.getJavascriptInterface(), model.getJavascriptObjectName());
        }

        webView.loadUrl(model.getBaseUrl());
        model.onLoadFinished();
    }

    public static WebIntegrationFragment newInstance(boolean hideToolbar, WebIntegrationModelFactory.IntegrationModelType modelType, int navIndex) {
        final Bundle args = new Bundle();
        // The navigation arguments are copied first and the type key is added on top, so both
        // travel in one Bundle.
        args.putAll(NavFragment.createArguments(hideToolbar, navIndex));

        final WebIntegrationFragment fragment = new WebIntegrationFragment();
        args.putString("INTEGRATION_MODEL_TYPE_KEY", modelType.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to NHLAppBarActivity, which throws if the fragment sits in another activity.
     */
    @Override
    protected void loadContent() {
        ((NHLAppBarActivity) requireActivity()).setTitle(model.getTitle());
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new LoadFinishedClient();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model != null) {
            model.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_webview);
    }

    @Override
    public void onPause() {
        super.onPause();

        //Save the web state so it can be restored when the view is created again
        savedState = new Bundle();
        // Each pause replaces the earlier Bundle, so only the latest web state is kept.
        webView.saveState(savedState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Hide the web controls
        setWebControlsVisible(false);

        //Create or restore the model and web view
        if (getArguments() != null) {
            // savedState is only set in onPause, so the first view creation always builds the
            // model. A view recreated after a pause, with a model already present, restores
            // history instead of reloading.
            if (model == null || savedState == null) {
                initWebView();
            } else if (savedState != null) {
                webView.restoreState(savedState);
            }
        }
    }

    public WebIntegrationModel getModel() {
        return model;
    }
}
