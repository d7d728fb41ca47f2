/*
 * Callbacks the presenter forwards to the screen that shows the drawer list.
 */
package com.obdezo.gc1112.free.core.navigation.presenters;

import com.obdezo.gc1112.free.core.navigation.adapter.NavDrawerAdapter;

public interface NavDrawerView {

    void setLayoutManager();

    void setAdapter(NavDrawerAdapter navDrawerAdapter);

    void showProgressBar(boolean show);
}
