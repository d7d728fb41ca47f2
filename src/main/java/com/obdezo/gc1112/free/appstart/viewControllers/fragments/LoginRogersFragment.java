/*
 * Rogers version of the login screen, built on LoginBaseFragment. It inflates
 * login_rogers_fragment and records a Rogers login screen view with analytics on each resume.
 * startTermsOfService opens the Rogers terms activity with request code 28, and onActivityResult
 * turns that result into a true or false acceptance for the presenter. A create-account click
 * opens Rogers registration, passing the game stored in the arguments.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;
import butterknife.Optional;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;

import unnamed.LoginFragmentView;
import com.obdezo.gc1112.free.appstart.presenters.login.LoginPresenter;

public class LoginRogersFragment extends LoginBaseFragment implements LoginFragmentView {
    public static final String TAG = LoginRogersFragment.class.getSimpleName();

    @SuppressWarnings("WeakerAccess")
    public LoginRogersFragment() {
    }

    /**
     * The second argument to createArguments is true here, while LoginUSFragment passes false.
     */
    public static LoginRogersFragment newInstance(boolean fromOnBoarding) {
        LoginRogersFragment loginRogersFragment = new LoginRogersFragment();
        loginRogersFragment.setArguments(createArguments(fromOnBoarding, true));
        return loginRogersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.login_rogers_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackRogersLoginScreen();
    }

    @Override
    public final void startTermsOfService() {
        // Request code 28 must match the case in onActivityResult, or the presenter never hears
        // whether the terms were accepted.
        startActivityForResult(RogersTermsOfServiceActivity.createIntent(getActivity(), isFromOnboarding(), false), 28);
    }

    /**
     * This method is called from LoginRogersFragment_ViewBinding, and only when the layout
     * contains createAccountRogersTextView.
     */
    @SuppressWarnings("unused")
    @Optional
    @OnClick
    public void createAccountClicked() {
        // The game is null when "arg_game" is missing from the arguments. The game counts as
        // premium only when it is non-null and isFreeGame() returns false. For example, a null
        // game gives false, and a non-free game gives true.
        Game game = getArguments().getParcelable("arg_game");
        boolean isPremiumGame = game != null ? !game.isFreeGame() : false;
        RogersRegisterActivity.start(getActivity(), false, false, isPremiumGame, game);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode)
        {
            case 28: // terms of service request
                LoginPresenter presenter = this.presenter;
                // Only result code 42 counts as acceptance. Any other code, including a cancelled
                // activity, reports false.
                boolean resulted = resultCode == 42;

                if(resulted)
                {
                    presenter.onRogersTOSAccepted(true);
                }
                else
                {
                    presenter.onRogersTOSAccepted(false);
                }

            break;
            default:
                break;
        }
    }
}
