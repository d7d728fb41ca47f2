/*
 * Heading row in the navigation list that only carries a title; it is never selected and a tap
 * does nothing.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

public class SubheadNavItem extends NavItem {

    private final String title;

    /**
     * The title is stored as given, and null is not checked.
     */
    SubheadNavItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public NavViewType getItemViewType() {
        return NavViewTypeImp.SUBHEAD;
    }

    @Override
    public void navigateTo(Context context) {

    }

}
