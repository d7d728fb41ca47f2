/*
 * Shows the navigation drawer as a vertical list with a progress bar, acting as the view of a
 * presenter that drives an interactor. onCreate builds the interactor and presenter from the
 * injected managers, so injection must already have run. onCreateView inflates the layout and only
 * then starts the drawer, and onResume is passed on to the interactor. Tapping the header logo
 * hands control to the host activity.
 */
package com.obdezo.gc1112.free.core.navigation.viewcontrollers;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.adapter.NavDrawerAdapter;
import com.obdezo.gc1112.free.core.navigation.interactors.NavDrawerInteractor;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.navigation.model.managers.NavDrawerViewHolderFactoryImp;
import com.obdezo.gc1112.free.core.navigation.presenters.NavDrawerPresenter;
import com.obdezo.gc1112.free.core.navigation.presenters.NavDrawerView;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

public class NavDrawerFragment extends BaseContentFragment implements NavDrawerView {
    public static final String TAG = NavDrawerFragment.class.getSimpleName();

    @Inject
    NavigationItemManager navigationItemManager;

    @Inject
    NHLImageUtil nhlImageUtil;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private NavDrawerPresenter navDrawerPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // navigationItemManager and nhlImageUtil are read here, so they must already be injected
        // when onCreate runs.
        NavDrawerInteractor navDrawerInteractor = new NavDrawerInteractor(getContext(),
                navigationItemManager, getLoaderManager(),
                new NavDrawerViewHolderFactoryImp(), nhlImageUtil);

        navDrawerPresenter = new NavDrawerPresenter(this, navDrawerInteractor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates this layout. Starting the drawer only after this call matters
        // because the presenter's callbacks use listRecyclerView and progressBar.
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.nav_drawer_fragment);

        navDrawerPresenter.startNavDrawer();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        navDrawerPresenter.onResume();
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }

    public void setupStatusBarAndActionBarColors() {

    }

    @Override
    public void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(NavDrawerAdapter navDrawerAdapter) {
        listRecyclerView.setAdapter(navDrawerAdapter);
    }

    @Override
    public void showProgressBar(boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.headerLogo)
    void closeDrawer() {
        // The host activity must implement NavDrawerOnHeaderClickListener; if it does not, the
        // cast fails and the tap is only logged.
        try {
            NavDrawerOnHeaderClickListener mNavDrawerOnHeaderClickListener = (NavDrawerOnHeaderClickListener) getActivity();
            mNavDrawerOnHeaderClickListener.onHeaderClick();
        } catch (ClassCastException e) {
            LogHelper.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Implemented by the host activity to react to taps on the header logo.
     */
    public interface NavDrawerOnHeaderClickListener {
        void onHeaderClick();
    }
}
