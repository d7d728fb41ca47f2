/*
 * Non-interactive divider item in the navigation list whose only data is whether extra top padding
 * is shown.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

public class SeparatorNavItem extends NavItem {

    private final boolean showTopPadding;

    SeparatorNavItem(boolean showTopPadding) {
        this.showTopPadding = showTopPadding;
    }

    @Override
    public NavViewType getItemViewType() {
        return NavViewTypeImp.SEPARATOR;
    }

    public boolean isShowTopPadding() {
        return showTopPadding;
    }

    /**
     * The body is empty, so a tap on a separator has no effect.
     */
    @Override
    public void navigateTo(Context context) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }
}
