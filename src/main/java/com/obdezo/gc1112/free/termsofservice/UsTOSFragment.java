/*
 * Fragment that only inflates the static web view layout through the base class helper and adds no
 * behaviour of its own.
 */
package com.obdezo.gc1112.free.termsofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

public class UsTOSFragment extends BaseContentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_static_webview);
    }
}
