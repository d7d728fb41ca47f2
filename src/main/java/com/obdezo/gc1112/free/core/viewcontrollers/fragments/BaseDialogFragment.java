package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    protected void injectDependencies() {
        injectDaggerMembers();
    }

    /**
     * Fills this dialog's injected fields; dialogs the application component names inject
     * through it (getInjectorComponent().inject(this)).
     */
    public void injectDaggerMembers() {
        AndroidSupportInjection.inject(this);
    }

    public ApplicationComponent getInjectorComponent() {
        return DaggerInjector.getInstance().getComponent();
    }

    /** The content view of the given layout, as createContentView makes it. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
            int layoutResourceId) {
        return createContentView(inflater, container, savedInstanceState, layoutResourceId);
    }

    /**
     * This provides the the content view for the given layoutResourceId, after binding the ButterKnife unbinder.
     *
     * @param inflater the LayoutInflater to use for creating the content view.
     * @param container the ViewGroup to pass into the LayoutInflater when creating the content view.
     * @param savedInstanceState the Bundle to be used to help recreate the state.
     * @param layoutResourceId the layout resource id for the view.
     * @return an inflated View of the given layout resource id.
     */
    public View createContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResourceId) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(layoutResourceId, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onContentResume();
    }

    /**
     * This method gets called within onResume.
     */
    public void onContentResume() {
    }
}
