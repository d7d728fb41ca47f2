package com.belrelia.sdk.ui.presentation.marketplace;

import android.content.Context;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.SiteSkinConfigs;
import com.belrelia.sdk.core.managers.flashseats.marketplace.MarketPlaceManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresenter;

/**
 * The marketplace's location filter: once its view is attached, loads the marketplace's locations
 * into the list (the current one checked); a picked location becomes the site skin the marketplace
 * names, and the view opens the marketplace.
 */
@Deprecated
public class LocationFilterPresenter extends BasePresenter<LocationFilterMvpView> {

    private final LocationFilterAdapter adapter = new LocationFilterAdapter(site -> {
        SiteSkinConfigs.setFlashSeatsSiteSkinId(site.siteSkinId);
        if (isViewAttached()) getMvpView().goToMarketplaceScreen();
    });

    @Override
    public void onAttachView(LocationFilterMvpView mvpView) {
        super.onAttachView(mvpView);
        mvpView.setAdapter(adapter);
        mvpView.showProgress();
        MarketPlaceManager.getInstance().getLocations(locations -> {
            if (!isViewAttached()) return;
            getMvpView().hideProgress();
            if (locations == null) {
                Context context = Settings.getInstance().getContext();
                getMvpView().displayErrorMessage(context.getString(R.string.axs_generic_message));
                return;
            }
            adapter.refreshData(locations);
            adapter.setSelectedLocationId(SiteSkinConfigs.getFlashSeatsSiteSkinId());
        });
    }
}
