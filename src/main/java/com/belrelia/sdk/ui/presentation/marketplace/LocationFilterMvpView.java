package com.belrelia.sdk.ui.presentation.marketplace;

import com.belrelia.sdk.ui.presentation.MvpView;

/** The marketplace's location filter, as its presenter drives it. */
@Deprecated
public interface LocationFilterMvpView extends MvpView {

    void setAdapter(LocationFilterAdapter adapter);

    void showProgress();

    void hideProgress();

    void displayErrorMessage(String message);

    /** Opens the marketplace on the picked location. */
    void goToMarketplaceScreen();
}
