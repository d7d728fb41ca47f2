/*
 * Rogers variant of the connect screen, offering login, signup and skip. newInstance stores the
 * IAP flag and an optional Game alongside the base flags. Signup reads these back, defaulting to
 * false and null, and forwards them with the onboarding and widget flags to the register screen.
 * Login and signup each start their target screen, finish the host activity, and then record a
 * tracker click. A page view is recorded on every resume.
 */
package com.obdezo.gc1112.free.connect;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;

public class ConnectRogersFragment extends ConnectBaseFragment {

	@BindView(R.id.connect_settings_rogers_skip)
	View skipConnectView;

    public static ConnectRogersFragment newInstance(
            boolean isOnboarding, boolean isFromWidgetConfig,
            boolean isIap, Game game) {
        final ConnectRogersFragment f = new ConnectRogersFragment();
        final Bundle bundle = createArgs(isOnboarding, isFromWidgetConfig);
        bundle.putBoolean("arg_is_iap", isIap);
        // A null game leaves arg_game out of the Bundle entirely, which signupButtonClick detects
        // with containsKey.
        if (game != null) {
			bundle.putParcelable("arg_game", game);
        }
		f.setArguments(bundle);
        return f;
    }

	/**
	 * The argument order differs between the two starters: here the widget flag comes before the
	 * onboarding flag, while RogersRegisterActivity.start takes onboarding first. finish only
	 * requests the close, so the tracking call after it still runs.
	 */
	@OnClick(R.id.login_button) void loginButtonClick() {
		LoginRogersSettingsActivity.startWithFlags(requireContext(), isFromWidgetConfig(), isFromOnboarding());
        requireActivity().finish();
		tracker.trackLoginClick();
	}

	@Override
	public void onResume() {
		super.onResume();
		tracker.trackPageView();
	}

	@OnClick(R.id.rogers_signup_button) void signupButtonClick() {
		final Bundle arguments = getArguments();
        // getBoolean falls back to false when arg_is_iap is absent.
        final boolean isIap = arguments != null && arguments.getBoolean("arg_is_iap");
        final Game game = arguments != null && arguments.containsKey("arg_game") ?
                (Game) arguments.getParcelable("arg_game") : null;
        RogersRegisterActivity.start(requireContext(), isFromOnboarding(), isFromWidgetConfig(), isIap, game);
        requireActivity().finish();
        tracker.trackSignupClick();
	}

	@OnClick(R.id.connect_settings_rogers_skip) void skipConnectOnClick() {
		skipConnect();
	}

    @Override
    protected int getLayoutResId() {
        return R.layout.connect_settings_rogers_fragment;
    }

}
