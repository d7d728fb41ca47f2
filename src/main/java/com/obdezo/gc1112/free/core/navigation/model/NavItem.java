package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

/**
 * A row of the navigation drawer: where a tap leads, which row type draws it and whether it stands
 * for the screen now shown.
 */
public abstract class NavItem {

    protected boolean selected;

    public abstract void navigateTo(Context context);

    public abstract NavViewType getItemViewType();

    public boolean isSelected() {
        return selected;
    }

    /**
     * An active row is drawn in the highlighted text style: the row of the screen now shown.
     */
    public boolean isActive() {
        return isSelected();
    }

    public void setIsActive(boolean active) {
        selected = active;
    }
}
