package com.obdezo.gc1112.free.web.model;

import android.content.Intent;

import com.obdezo.gc1112.free.core.navigation.model.NavViewType;

/**
 * One web page the app integrates (the drawer's bracket challenge and all-star fan vote): its
 * title, its address and the drawer item it stands for. The integration screens call the load
 * hooks around loading it; these pages add no JavaScript bridge of their own.
 */
public class WebIntegrationModel {

    private final String title;
    private final String baseUrl;
    private final NavViewType navViewType;

    public WebIntegrationModel(String title, String baseUrl, NavViewType navViewType) {
        this.title = title;
        this.baseUrl = baseUrl;
        this.navViewType = navViewType;
    }

    public String getTitle() {
        return title;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public NavViewType getNavViewType() {
        return navViewType;
    }

    public boolean shouldIntegrateJavaScript() {
        return false;
    }

    public Object getJavascriptInterface() {
        return null;
    }

    public String getJavascriptObjectName() {
        return null;
    }

    public void beforeLoad() {
    }

    public void onLoadFinished() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
