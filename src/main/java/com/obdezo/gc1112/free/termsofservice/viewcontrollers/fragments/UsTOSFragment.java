/*
 * Shows the us_tos_fragment layout through the base content fragment and has no other behavior.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

public class UsTOSFragment extends BaseContentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateContent(inflater, container, savedInstanceState,
                R.layout.us_tos_fragment);
    }
}
