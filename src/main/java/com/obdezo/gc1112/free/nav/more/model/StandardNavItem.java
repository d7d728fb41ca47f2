/*
 * A regular navigation row with a title and either a drawable resource or an icon URL; navigateTo
 * hands the context to its callback. Diffing is built on equals and hashCode over title, callback,
 * icon URL and drawable. areItemsTheSame compares only hash codes, while areContentsTheSame uses
 * full equals. selected is part of neither.
 */
package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

import java.util.Objects;

public class StandardNavItem extends NavItem {

    private int drawResource;
    private final NavigateToCallback navigateToCallback;
    private String iconUrl = null;
    private final String titleText;

    public StandardNavItem(
            int drawableResource,
            String titleText,
            boolean isSelected,
            NavigateToCallback navigateToCallback) {
        this.drawResource = drawableResource;
        this.titleText = titleText;
        this.navigateToCallback = navigateToCallback;
        this.selected = isSelected;
    }

    /**
     * Icon-URL rows leave drawResource at 0 and always start unselected.
     */
    public StandardNavItem(String iconUrl, String titleText, NavigateToCallback navigateToCallback) {
        this.iconUrl = iconUrl;
        this.titleText = titleText;
        this.navigateToCallback = navigateToCallback;
        this.selected = false;
    }

    @Override
    public void navigateTo(Context c) {
        navigateToCallback.navigateTo(c);
    }

    @Override
    public boolean areItemsTheSame(NavItem newItem) {
        return newItem.hashCode() == hashCode();
    }

    @Override
    public boolean areContentsTheSame(NavItem newItem) {
        return newItem.equals(this);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandardNavItem that = (StandardNavItem) o;

        // titleText and navigateToCallback must be non-null here or equals throws; iconUrl may be
        // null on either side.
        return drawResource == that.drawResource
                && titleText.equals(that.titleText)
                && navigateToCallback.equals(that.navigateToCallback)
                && Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal rows get equal hashes, which
        // areItemsTheSame depends on.
        return Objects.hash(titleText, navigateToCallback, iconUrl, drawResource);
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
