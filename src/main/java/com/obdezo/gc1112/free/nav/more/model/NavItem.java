package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

/**
 * A row of the More menu: where a tap leads, and how it compares with the row that stood in its
 * place before.
 */
public abstract class NavItem {

    protected boolean selected;

    public abstract void navigateTo(Context context);

    public abstract boolean areItemsTheSame(NavItem newItem);

    public abstract boolean areContentsTheSame(NavItem newItem);

    public boolean isSelected() {
        return selected;
    }
}
