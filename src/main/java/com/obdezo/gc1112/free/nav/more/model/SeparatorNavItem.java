/*
 * A divider row that does nothing when navigated to and is never selected; it holds only an id and
 * a top-padding flag.
 */
package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

public class SeparatorNavItem extends NavItem {
    private final String id;
    private final boolean showTopPadding;

    SeparatorNavItem(final String id, final boolean showTopPadding) {
        this.id = id;
        this.showTopPadding = showTopPadding;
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
        // Separators match by id alone, and contents always compare equal, so a change only in
        // showTopPadding is not reported. A null id makes this throw.
        return newItem instanceof SeparatorNavItem && ((SeparatorNavItem) newItem).id.equals(id);
    }

    public boolean isShowTopPadding() {
        return showTopPadding;
    }
}
