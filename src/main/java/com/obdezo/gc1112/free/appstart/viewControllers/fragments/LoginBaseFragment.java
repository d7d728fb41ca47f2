/*
 * A login page whose injected presenter drives it through the LoginView callbacks. Most of those
 * callbacks go to this class's navigation methods, which start the next activity and finish the
 * host. Two argument flags, one for onboarding and one for the alternate provider, come from
 * createArguments. The error text and the progress dialog survive recreation through
 * onSaveInstanceState and onCreateView. When hosted as an onboarding page, the presenter is
 * resumed and paused by onPageShown and onPageHidden. In onResume it is resumed only if the host
 * listener reports this page as current.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginUsOnboardingActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;

import javax.inject.Inject;

import unnamed.BackPressHandler;
import unnamed.LoginAnalyticsTracker;
import unnamed.LoginNavigation;
import unnamed.LoginPageView;
import com.obdezo.gc1112.free.appstart.presenters.login.LoginPresenter;
import unnamed.AppFragment;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.obdezo.gc1112.free.appstart.presenters.login.LoginPresenterOnboarding;
import com.obdezo.gc1112.free.appstart.presenters.login.LoginView;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.SamsungInfoOnboardingActivity;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import unnamed.LoginFragmentView;
import unnamed.UserLocationProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class LoginBaseFragment extends BaseContentFragment implements ConnectLoginUsOnboardingActivity.OnboardingPage,
        LoginPageView, LoginView, LoginNavigation, BackPressHandler {

    public static final String TAG = LoginBaseFragment.class.getSimpleName();
    /**
     * This reuses the dialog's own tag, so findFragmentByTag finds the dialog that the
     * FragmentManager restored.
     */
    private static final String PROGRESS_DIALOG_TAG = EmptyProgressDialog.TAG;
    /**
     * This key is written only when an error is showing, and its absence means there is no error.
     */
    private static final String STATE_ERROR = "stateError";
    private static final String KEY_IS_ROGERS = "isRogers";
    private static final String KEY_FROM_ONBOARDING = "fromOnboarding";

    @Inject
    public LoginPresenter presenter;

    @Inject
    public LoginAnalyticsTracker analyticsTracker;

    @Inject
    public UserLocationProvider userLocationProvider;

    @BindView(R.id.errorTextView)
    TextView errorTextView;

    @BindView(R.id.linearLayout)
    View linearLayout;

    @BindView(R.id.loginNameEditText)
    EditText loginNameEditText;

    @BindView(R.id.loginPasswordEditText)
    EditText loginPasswordEditText;

    @Inject
    public OverrideStrings overrideStrings;

    private EmptyProgressDialog progressDialog;
    private AppFragment.Listener listener;

    protected static Bundle createArguments(boolean fromOnboarding, boolean isRogers) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_FROM_ONBOARDING, fromOnboarding);
        args.putBoolean(KEY_IS_ROGERS, isRogers);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without this listener, onResume never calls resumePresenter.
        if (context instanceof AppFragment.Listener) {
            listener = (AppFragment.Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is the same for every subclass and does not depend on the flags.
        View view = super.createContentView(inflater, container, savedInstanceState, R.layout.login_us_fragment);

        if (savedInstanceState != null) {
            // The FragmentManager restores dialog fragments by itself. The lookup gets the
            // reference back, so a later showProgress(false) can dismiss the dialog.
            progressDialog = (EmptyProgressDialog) getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);

            // The "" default makes a missing key give length 0, so the error view stays hidden.
            CharSequence error = savedInstanceState.getCharSequence(STATE_ERROR, "");
            if (error.length() > 0) {
                errorTextView.setText(error);
                errorTextView.setVisibility(View.VISIBLE);
            }

            // The dialog is shown again only if it is not already added, because adding the same
            // fragment twice would fail.
            if (progressDialog != null && !progressDialog.isAdded()) {
                progressDialog.show(getFragmentManager(), PROGRESS_DIALOG_TAG);
            }
        }

        return view;
    }

    @Override
    public Context getContext() {
        // This returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The insets listener is installed only when the host is an NHLAppBarActivity that has a
        // toolbar.
        if(getActivity() instanceof NHLAppBarActivity && ((NHLAppBarActivity)getActivity()).getToolbar() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(((NHLAppBarActivity) getActivity()).getToolbar(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // The toolbar gets the insets with the bottom set to 0. For example, insets of
                    // left 0, top 60, right 0, bottom 120 reach the toolbar as bottom 0, and the
                    // page container below is padded with bottom 120.
                    ViewCompat.onApplyWindowInsets(v, insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0));

                    // The container gets the side and bottom insets as padding, with top 0,
                    // because the toolbar already handles the top.
                    ViewParent parentPage = linearLayout.getParent();
                    if (parentPage != null) {
                        ((ViewGroup)parentPage).setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                    }
                    return insets;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages that are not current stay paused, so only the visible login page runs its
        // presenter.
        if (listener != null && listener.isFragmentCurrent(this)) {
            presenter.resumePresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listener is cleared after the presenter stops, so no later onResume can reach the host.
        presenter.stopLoginPresenter();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The text is saved only when it is not empty, which matches the restore check in
        // onCreateView.
        CharSequence error = errorTextView.getText();
        if (error.length() > 0) {
            outState.putCharSequence(STATE_ERROR, error);
        }

        // The dialog reference is stored only while it is visible, so a dismissed dialog does not
        // come back.
        if (progressDialog != null && progressDialog.isVisible()) {
            getFragmentManager().putFragment(outState, PROGRESS_DIALOG_TAG, progressDialog);
        }
    }

    @Override
    public final boolean isFromOnboarding() {
        // This is false when the fragment has no arguments as well as when the flag is false.
        return getArguments() != null && getArguments().getBoolean(KEY_FROM_ONBOARDING);
    }

    @Override
    public final boolean isRogers() {
        return getArguments() != null && getArguments().getBoolean(KEY_IS_ROGERS);
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void navigateToScoreboard() {
        ScoreboardActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public final void launchPayWall() {
        FragmentActivity activity = getActivity();
        PayWallPresenter.UIContext uiContext;
        // CANADA and INTERNATIONAL each get their own paywall context, and any other location type
        // falls back to the onboarding context.
        switch (userLocationProvider.getUserLocationType()) {
            case CANADA:
                uiContext = PayWallPresenter.UIContext.NHLPaywallContextRogers;
                break;
            case INTERNATIONAL:
                uiContext = PayWallPresenter.UIContext.NHLPaywallContextOnboardingIntl;
                break;
            default:
                uiContext = PayWallPresenter.UIContext.NHLPaywallContextOnboarding;
                break;
        }
        // The onboarding flag passed here comes from the host activity through isOnboardingFlow,
        // not from this fragment's arguments.
        PayWallActivity.launchFromWidget(activity, uiContext, "NHLPaywallSourceOnboarding", isOnboardingFlow());
        getActivity().finish();
    }

    @Override
    public final void navigateToFavoriteTeam() {
        OnBoardingFavoriteTeamActivity.start(getActivity(), isOnboardingFlow());
        getActivity().finish();
    }

    @OnClick
    @Optional
    public void skipPayWallOnClick() {
        // This does nothing outside onboarding. The cast assumes the injected presenter is a
        // LoginPresenterOnboarding whenever the page came from onboarding.
        if (isFromOnboarding()) {
            analyticsTracker.trackEvent(analyticsTracker.createEvent("Close Click"));
            ((LoginPresenterOnboarding) presenter).proceedToPayWall();
        }
    }

    @Override
    public final void openPushNotifications() {
        OnBoardingPushNotificationActivity.start(getActivity(), isOnboardingFlow());
        getActivity().finish();
    }

    @Override
    public final void showProgress(boolean show) {
        if (show) {
            // One dialog instance is created lazily and reused for every later show and dismiss.
            if (progressDialog == null) {
                progressDialog = EmptyProgressDialog.newInstance();
            }
            progressDialog.show(getFragmentManager(), PROGRESS_DIALOG_TAG);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showInvalidEmailError() {
        // If the error view is not bound, the message is skipped and no analytics event is sent.
        if (errorTextView != null) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(overrideStrings.getString(R.string.login_error_invalid_email));

            analyticsTracker.trackEvent(analyticsTracker.createEvent("Error Message Returned"));
        }
    }

    @OnClick(R.id.loginButton)
    public void loginOnClick() {
        analyticsTracker.trackEvent(analyticsTracker.createEvent("Log In Click"));

        // The text is passed as typed, with no trimming or checks here.
        String username = loginNameEditText.getText().toString();
        String password = loginPasswordEditText.getText().toString();
        presenter.login(username, password);
    }

    @OnClick @Optional
    public void forgotPasswordUsClicked() {
        analyticsTracker.trackForgotPasswordClick();
        // This handler uses a plain string resource, while forgotPasswordRogersClicked reads its
        // address through overrideStrings.
        WebViewActivity.startWebView(getActivity(), getString(R.string.forgot_password_us_url),
                getString(R.string.forgot_password), false, null);
    }

    @OnClick @Optional
    public void forgotPasswordRogersClicked() {
        analyticsTracker.trackForgotPasswordClick();
        WebViewActivity.startWebView(getActivity(), overrideStrings.getString(R.string.forgot_password_rogers_url),
                getString(R.string.forgot_password), false, null);
    }

    @OnClick(R.id.privacyPolicyTextView)
    public void privacyPolicyClicked() {
        analyticsTracker.trackEvent(analyticsTracker.createEvent("Privacy Policy Click"));
        WebViewActivity.startWebView(getActivity(),
                overrideStrings.getString(R.string.privacy_policy_address),
                overrideStrings.getString(R.string.privacy_policy), false, null);
    }

    @OnClick @Optional
    public void cancelLoginClicked() {
        presenter.cancelLogin();
    }

    @Override
    public final void handleBackPress() {
        // Outside onboarding this does nothing. onBackPressed follows the same rule but calls the
        // presenter without the cast.
        if (isFromOnboarding()) {
            ((LoginPresenterOnboarding) presenter).cancelLogin();
        }
    }

    @Override
    public final void closeLogin(boolean isSuccess) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // RESULT_OK is set only on success when the host is a LoginActivity started with the
            // IS_FROM_PAYWALL extra. In every other case the result is left unchanged before
            // finishing.
            if (isSuccess && activity instanceof LoginActivity) {
                LoginActivity loginActivity = (LoginActivity) activity;
                if (loginActivity.getIntent().hasExtra("IS_FROM_PAYWALL")) {
                    loginActivity.setResult(Activity.RESULT_OK);
                }
            }
            activity.finish();
        }
    }

    // The presenter's view (LoginView): its calls go to the page's own members.
    @Override
    public void showLoginFailed(String errorMessage) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(errorMessage);
    }

    @Override
    public void transitionToPayWallScreen(UserLocationType locationType) {
        // locationType is ignored, and launchPayWall reads the location again from
        // userLocationProvider.
        launchPayWall();
    }

    @Override
    public void transitionToTeamSelect() {
        navigateToFavoriteTeam();
    }

    @Override
    public void transitionToSamsungInfoScreen() {
        SamsungInfoOnboardingActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToSettings() {
        // The presenter's settings transition opens the push-notification onboarding screen.
        openPushNotifications();
    }

    @Override
    public void showProgressDialog(boolean showProgressDialog) {
        showProgress(showProgressDialog);
    }

    @Override
    public void showMessageDialog(String title, String message) {
        // The presenter hears about the dismissal only when OK is tapped, not when the dialog is
        // cancelled another way.
        new android.app.AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.onPostLoginMessageDismissed()).show();
    }

    /**
     * The cast requires the concrete subclass to implement LoginFragmentView, and it throws
     * ClassCastException otherwise.
     */
    @Override
    public void showRogersTOS() {
        ((LoginFragmentView) this).startTermsOfService();
    }

    @Override
    public void killActivity() {
        // The presenter closes the page both when the sign-in is done and when it is cancelled.
        closeLogin(false);
    }

    @Override
    public void onPageShown() {
        //the presenter may not be set yet
        if (presenter != null) {
            presenter.resumePresenter();
        }
    }

    @Override
    public void onPageHidden() {
        // Like onPageShown, this does nothing until the presenter is set.
        if (presenter != null) {
            presenter.pausePresenter();
        }
    }

    @Override
    public final void retryLogin() {
        // Retrying only resumes the presenter, the same as reloadLogin and onPageShown.
        if (presenter != null) {
            presenter.resumePresenter();
        }
    }

    @Override
    public final void reloadLogin() {
        if (presenter != null) {
            presenter.resumePresenter();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returning true consumes Back only during onboarding, where it cancels the login. false
        // lets the host handle Back.
        if (isFromOnboarding()) {
            presenter.cancelLogin();
            return true;
        } else {
            return false;
        }
    }

    private boolean isOnboardingFlow() {
        FragmentActivity activity = getActivity();
        // This is false when there is no activity or when the host is not a BaseActivity.
        return activity != null && activity instanceof BaseActivity ? ((BaseActivity)activity).isFromOnboarding() : false;
    }
}
