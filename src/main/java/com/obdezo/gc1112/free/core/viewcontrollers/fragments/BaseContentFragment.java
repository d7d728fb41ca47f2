package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

import unnamed.AppSessionManager;
import unnamed.ContentScreen;
import dagger.android.support.AndroidSupportInjection;
import unnamed.KeysInteractor;

/**
 * Base Fragment class for all content fragments.
 */
public abstract class BaseContentFragment extends Fragment implements ContentScreen {

    @Inject AppSessionManager appSessionManager;
    @Inject KeysInteractor screenTracker;
    /** The screen's analytics tracker, made for the application's context when the screen attaches. */
    protected AdobeTracker adobeTracker;

    private Unbinder mUnbinder;

    protected String getSectionSourceId() {
        Activity parentActivity = getActivity();

        return parentActivity != null ? parentActivity.getIntent().getStringExtra("sectionSourceId") : null;
    }

    protected void injectDependencies() {
        injectDaggerMembers();
    }

    /**
     * Fills this screen's injected fields; screens the application component names inject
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
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState, int layoutResourceId) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(layoutResourceId, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        screenTracker.trackScreen(getClass().getSimpleName(), savedInstanceState != null);

        return rootView;
    }

    /**
     * The method called for the child screen to show or hide the actionbar provided by the activity
     */
    public void setActionBarVisible(boolean visible) {
        if (getActivity() instanceof NHLAppBarActivity) {
            ActionBar actionBar = ((NHLAppBarActivity) getActivity()).getSupportActionBar();

            if (actionBar != null) {
                if (visible) {
                    actionBar.show();

                } else {
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * Method to display Android "Toast" messages
     */
    @Override
    public void showToast(CharSequence text, int duration) {
        Toast.makeText(getContext(), text, duration).show();
    }

    @Override
    public void startIntent(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        injectDependencies();
        adobeTracker = new AdobeTracker(context.getApplicationContext());
        super.onAttach(context);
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
        setupActionBarTitle();
        onContentResume();
    }

    /**
     * Called within onResume: a screen that names itself in the activity's app bar sets its title
     * here.
     */
    public void setupActionBarTitle() {

    }

    /**
     * This method gets called within onResume.
     */
    public void onContentResume() {

    }

}
