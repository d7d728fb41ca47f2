/*
 * Screen for accepting the terms before an in-app purchase. It keeps its parent's layout,
 * bindings, callbacks and lifecycle, and changes only the interactor given to the presenter when
 * the view is created.
 */
package com.obdezo.gc1112.free.termsofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;

import unnamed.TosAcceptancePresenter;
import unnamed.IapTosAcceptanceInteractor;

public class RogersIapTOSAcceptanceFragment extends RogersTOSAcceptanceFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // This calls the base helper directly instead of super.onCreateView, so the parent never
        // builds its presenter here.
        final View contentView = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_tos_acceptance);

        // Replaces the parent's interactor with one that sends nothing, so no TosApiClient is created
        // on this path.
        presenter = new TosAcceptancePresenter(new IapTosAcceptanceInteractor(stringsConfig), this, stringsConfig);

        return contentView;
    }
}
