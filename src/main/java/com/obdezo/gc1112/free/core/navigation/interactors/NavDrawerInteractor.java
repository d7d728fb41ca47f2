/*
 * Fills a navigation drawer list in two phases. starNavDrawer builds an adapter at once from
 * whatever list NavigationItemManager already holds, shows a progress bar when it holds none, and
 * hands the adapter to the listener. onResume then starts or restarts a loader under one id.
 * LoaderManager calls onCreateLoader to build a NavDrawerItemsLoader, and onLoadFinished pushes
 * the new list into the same adapter and hides the progress bar. The listener and adapter fields
 * are shared between the two phases, so starNavDrawer must run before a load finishes for its
 * result to reach the screen.
 */
package com.obdezo.gc1112.free.core.navigation.interactors;

import android.content.Context;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.obdezo.gc1112.free.core.navigation.adapter.NavDrawerAdapter;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.navigation.model.managers.NavDrawerItemsLoader;
import com.obdezo.gc1112.free.core.navigation.model.managers.NavDrawerViewHolderFactoryImp;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerInteractor implements LoaderManager.LoaderCallbacks<List<NavItem>> {

    private NavigationItemManager navigationItemManager;
    private NavDrawerResponseListener navDrawerResponseListener;
    private NavDrawerViewHolderFactoryImp navDrawerViewHolderFactoryImp;
    private NHLImageUtil nhlImageUtil;
    private NavDrawerAdapter navDrawerAdapter;
    private LoaderManager loaderManager;
    private Context context;

    /**
     * Single loader id; onResume uses it both to look up an existing loader and to start one, so
     * every drawer load goes through the same slot.
     */
    private static int LOAD_ID = 0;

    public NavDrawerInteractor(Context context,
                               NavigationItemManager navigationItemManager,
                               LoaderManager loaderManager,
                               NavDrawerViewHolderFactoryImp navDrawerViewHolderFactoryImp,
                               NHLImageUtil nhlImageUtil) {
        this.context = context;
        this.navigationItemManager = navigationItemManager;
        this.loaderManager = loaderManager;
        this.navDrawerViewHolderFactoryImp = navDrawerViewHolderFactoryImp;
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * The layout manager is set before the adapter is attached. A null cached list means nothing
     * has been loaded yet, so the adapter starts empty and the progress bar stays up until
     * onLoadFinished hides it.
     */
    public void starNavDrawer(NavDrawerResponseListener navDrawerResponseListener) {
        this.navDrawerResponseListener = navDrawerResponseListener;
        navDrawerResponseListener.setLayoutManager();
        List<NavItem> navList = navigationItemManager.getLatestNavList();
        if (navList == null) {
            navList = new ArrayList<>();
            navDrawerResponseListener.showProgressBar(true);
        }
        navDrawerAdapter = new NavDrawerAdapter(navList, NavViewTypeImp.DEFAULT, navDrawerViewHolderFactoryImp, nhlImageUtil);
        navDrawerResponseListener.setAdapter(navDrawerAdapter);
    }

    @Override
    public Loader<List<NavItem>> onCreateLoader(int id, Bundle args) {
        return new NavDrawerItemsLoader(context, navigationItemManager);
    }

    @Override
    public void onLoadFinished(Loader<List<NavItem>> loader, List<NavItem> newNavList) {
        // A result that arrives before starNavDrawer has built the adapter is dropped. A null or
        // empty result still hides the progress bar but keeps the adapter's current items, so a
        // cached list of 5 items stays on screen.
        if (navDrawerAdapter != null) {
            navDrawerResponseListener.showProgressBar(false);
            if (newNavList != null && !newNavList.isEmpty())
                navDrawerAdapter.setItems(newNavList);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<NavItem>> loader){
    }

    /**
     * The first resume creates the loader with initLoader; later resumes call restartLoader, which
     * replaces the loader so the list is fetched again each time the screen returns.
     */
    public void onResume() {
        if (loaderManager.getLoader(LOAD_ID) == null) {
            loaderManager.initLoader(LOAD_ID, null, this);
        }
        else {
            loaderManager.restartLoader(LOAD_ID, null, this);
        }
    }
}
