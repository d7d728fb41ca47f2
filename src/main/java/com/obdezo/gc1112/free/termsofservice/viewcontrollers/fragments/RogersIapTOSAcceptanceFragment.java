package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;

import unnamed.IapTosAcceptanceInteractor;
import unnamed.TosAcceptancePresenter;

public class RogersIapTOSAcceptanceFragment extends RogersTOSAcceptanceFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = super.inflateContent(inflater, container, savedInstanceState,
                R.layout.rogers_tos_acceptance_fragment);

        // Skips the parent's setup and builds the presenter on an IapTosAcceptanceInteractor
        // instead, so this screen never creates a TosApiClient; the layout is the same as
        // the parent's.
        presenter = new TosAcceptancePresenter(new IapTosAcceptanceInteractor(overrideStrings), this, overrideStrings);

        return root;
    }
}
