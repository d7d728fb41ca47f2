/*
 * Shared base for the connect screens. createArgs packs the onboarding and widget-config flags
 * into a fragment argument Bundle, and the two readers get them back with false as the default.
 * onCreateView inflates whatever layout the subclass names. Skipping records a tracker event,
 * resumes onboarding when that flag is set, then finishes the host activity.
 */
package com.obdezo.gc1112.free.connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

import unnamed.ConnectTracker;

public abstract class ConnectBaseFragment extends BaseContentFragment {

	@Inject
	AppStartNavigator appStarter;
	@Inject
	ConnectTracker tracker;

    /**
     * Subclasses add their own keys to this Bundle before calling setArguments, so these two key
     * strings must stay in step with the readers below.
     */
    static Bundle createArgs(final boolean isOnboarding, final boolean isFromWidgetConfig) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isOnboarding", isOnboarding);
        bundle.putBoolean("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);
        return bundle;
    }

    /**
     * Returns false when no arguments were set, so a fragment built without createArgs behaves as
     * if it is outside onboarding.
     */
    protected boolean isFromOnboarding() {
        return getArguments() != null && getArguments().getBoolean("isOnboarding", false);
    }

    protected boolean isFromWidgetConfig() {
        return getArguments() != null && getArguments().getBoolean("KEY_IS_FROM_WIDGET_CONFIG", false);
    }

	/**
	 * continueOnboarding gets the activity before finish is called, and finish runs whether or not
	 * the onboarding flag is set.
	 */
	void skipConnect() {
		tracker.trackSkip();
		if (isFromOnboarding()) {
			appStarter.continueOnboarding(requireActivity(), isFromWidgetConfig());
		}
		requireActivity().finish();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		return super.createContentView(inflater, container, savedInstanceState,
                getLayoutResId());
	}

    protected abstract int getLayoutResId();
}
