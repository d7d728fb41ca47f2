/*
 * US variant of the connect screen, with continue and skip actions. newInstance adds an optional
 * team colour and background URL to the base flags. continueButtonClick forwards them to the US
 * login screen and then finishes the host activity. The fragment injects its own tracker alongside
 * the inherited one.
 */
package com.obdezo.gc1112.free.connect;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity;

import javax.inject.Inject;

import unnamed.ConnectTracker;

public class ConnectUsFragment extends ConnectBaseFragment {

    @Inject
    ConnectTracker usTracker;

	@BindView(R.id.connect_settings_us_skip)
	View skipConnectView;

    public static ConnectUsFragment newInstance(
            final boolean isOnboarding, final boolean isFromWidgetConfig,
            Integer teamColor, String teamBackgroundUrl) {
        final ConnectUsFragment f = new ConnectUsFragment();
        final Bundle bundle = createArgs(isOnboarding, isFromWidgetConfig);
        // An absent key reads back as 0 for getInt and null for getString in continueButtonClick,
        // so a missing colour reaches the login screen as 0.
        if (teamColor != null) {
			bundle.putInt("teamColor", teamColor);
        }
        if (teamBackgroundUrl != null) {
			bundle.putString("teamBackgroundUrl", teamBackgroundUrl);
        }
		f.setArguments(bundle);
        return f;
    }

	@OnClick(R.id.btnContinue) void continueButtonClick() {
		usTracker.trackContinueClick();
		// The widget flag comes before the onboarding flag in this call.
		LoginUsSettingsActivity.startWithTeam(
                requireContext(), isFromWidgetConfig(), isFromOnboarding(),
				getArguments().getInt("teamColor"), getArguments().getString("teamBackgroundUrl"));
        requireActivity().finish();
	}

	/**
	 * A skip is recorded on usTracker here, and then skipConnect records another on the inherited
	 * tracker.
	 */
	@OnClick(R.id.connect_settings_us_skip) void skipConnectOnClick() {
        usTracker.trackSkip();
		skipConnect();
	}

    @Override
    protected int getLayoutResId() {
        return R.layout.connect_settings_us_fragment;
    }
}
