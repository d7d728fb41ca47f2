/*
 * Supplies the apps fragment's view by passing the apps layout resource to the base content
 * fragment's onCreateView, and registers the fragment with the injector component for member
 * injection.
 */
package com.obdezo.gc1112.free.apps.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

public class AppsFragment extends BaseContentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.apps_fragment);
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }
}
