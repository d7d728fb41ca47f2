/*
 * A section heading that holds only a title; it never navigates and never shows as selected.
 */
package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

public class SubheadNavItem extends NavItem {
    private final String title;

    public SubheadNavItem(String title) {
        this.title = title;
    }

    @Override
    public void navigateTo(Context context) {
        // Nothing
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean areContentsTheSame(NavItem newItem) {
        return true;
    }

    @Override
    public boolean areItemsTheSame(NavItem newItem) {
        // Headings match by title, their only data, so contents are treated as equal; a null title
        // makes this throw.
        return newItem instanceof SubheadNavItem && ((SubheadNavItem) newItem).title.equals(title);
    }

    public String getTitle() {
        return title;
    }
}
