/*
 * Callbacks through which a register interactor reports country options, failure and success, and
 * asks for the view to be closed.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

public interface RegisterResponseListener {
    void registerFail(BooleanResponse booleanResponse);

    void reportRegisterSuccess(String message);

    void dismissView();

    void onCountryListRetrieved(List<CountryListProvider.Country> countries);
}
