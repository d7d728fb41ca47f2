/*
 * Callbacks the drawer interactor uses to attach its adapter and layout manager and to toggle the
 * progress bar.
 */
package com.obdezo.gc1112.free.core.navigation.interactors;

import com.obdezo.gc1112.free.core.navigation.adapter.NavDrawerAdapter;

public interface NavDrawerResponseListener {
    void setAdapter(NavDrawerAdapter navDrawerAdapter);
    void setLayoutManager();
    void showProgressBar(boolean isRefreshing);
}
