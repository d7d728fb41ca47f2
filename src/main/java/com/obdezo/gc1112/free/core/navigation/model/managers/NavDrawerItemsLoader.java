/*
 * Background loader that builds the drawer's item list through NavigationItemManager and serves it
 * to the interactor's LoaderManager callbacks.
 */
package com.obdezo.gc1112.free.core.navigation.model.managers;

import android.content.Context;

import com.obdezo.gc1112.free.core.loaders.BaseLoader;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;

import java.util.List;

public class NavDrawerItemsLoader extends BaseLoader<List<NavItem>> {

    private Context context;
    private NavigationItemManager navigationItemManager;

    public NavDrawerItemsLoader(Context context, NavigationItemManager navigationItemManager) {
        super(context);
        this.context = context;
        this.navigationItemManager = navigationItemManager;
    }

    @Override
    protected List<NavItem> loadInBackgroundThrowsException() throws Exception {
        navigationItemManager.getLatestNavList();
        return navigationItemManager.createNavList();
    }
}
