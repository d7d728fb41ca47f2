/*
 * Generic navigation row with a title, either a drawable resource or an icon URL, and a view type;
 * what a tap does is supplied later through a NavigateToCallback.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

public class StandardNavItem extends NavItem {

    /**
     * Stays null until setNavigateToCallback() is called, and until then navigateTo() does
     * nothing.
     */
    private NavigateToCallback navigateToCallback;
    private int drawResource;
    private String iconUrl;
    private final String titleText;
    private final NavViewType navViewType;

    /**
     * The resource-based form sets the selection state and leaves iconUrl null.
     */
    StandardNavItem(int drawResource, String titleText, boolean isSelected, NavViewType navViewType) {
        this.drawResource = drawResource;
        this.titleText = titleText;
        this.selected = isSelected;
        this.navViewType = navViewType;
    }

    /**
     * In the URL-based form, drawResource stays 0 and selected is not set here.
     */
    StandardNavItem(String titleText, NavViewType navViewType, String iconUrl) {
        this.titleText = titleText;
        this.navViewType = navViewType;
        this.iconUrl = iconUrl;
    }

    @Override
    public void navigateTo(Context context) {
        if(navigateToCallback != null) {
            navigateToCallback.navigateTo(context);
        }
    }

    @Override
    public NavViewType getItemViewType() {
        return navViewType;
    }

    void setNavigateToCallback(NavigateToCallback navigateToCallback) {
        this.navigateToCallback = navigateToCallback;
    }

    public int getDrawResource() {
        return drawResource;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitleText() {
        return titleText;
    }
}
