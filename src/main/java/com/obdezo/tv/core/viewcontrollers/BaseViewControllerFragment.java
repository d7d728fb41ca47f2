package com.obdezo.tv.core.viewcontrollers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

import unnamed.NavigationHost;

/**
 * The TV fragments' base: injected when attached, their layout inflated and bound by
 * inflateView, the bindings released with the view. A page that names a background has its host
 * (the main screen) show it while the page is started.
 */
public abstract class BaseViewControllerFragment extends Fragment {
    private Unbinder unbinder;

    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        injectDependencies();
        super.onAttach(context);
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected Integer getBackgroundResId() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Integer backgroundResId = getBackgroundResId();
        if (backgroundResId != null && getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).setRootBackground(backgroundResId);
        }
    }

    protected FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
