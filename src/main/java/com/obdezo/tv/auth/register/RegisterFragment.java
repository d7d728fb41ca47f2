/*
 * Shows the account-registration form as the view for an injected RegisterPresenter. The email,
 * password, confirmation and terms input goes to the presenter, which calls back to show field
 * errors, enable the create-account button, switch between form and progress, and report success.
 * A ViewFlipper holds the form as child 0 and progress as child 1. The presenter is started in
 * onViewCreated, once the views exist, and stopped in onDestroy.
 */
package com.obdezo.tv.auth.register;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import javax.inject.Inject;

import unnamed.FeatureConfig;
import unnamed.RegisterPresenter;
import unnamed.RegisterView;

public class RegisterFragment extends BaseViewControllerFragment implements RegisterView {

    @Inject RegisterPresenter presenter;
    @Inject FeatureConfig featureConfig;

    @BindView(R.id.register_logo) ImageView logoImageView;
    @BindView(R.id.register_terms) CheckBox termsCheckBox;
    @BindView(R.id.register_email) EditText emailEditText;
    @BindView(R.id.register_confirm_password) EditText confirmPasswordEditText;
    @BindView(R.id.register_password) EditText passwordEditText;
    @BindView(R.id.register_error) TextView errorTextView;
    @BindView(R.id.register_email_error) View emailErrorView;
    @BindView(R.id.register_password_error) View passwordErrorView;
    @BindView(R.id.register_confirm_password_error) View confirmPasswordErrorView;
    @BindView(R.id.register_create_account) TextView createAccountTextView;

    @BindView(R.id.register_view_flipper) ViewFlipper viewFlipper;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void hideErrors() {
        // The show*Error methods only turn markers on, so unless this runs first, markers from an
        // earlier result stay visible next to new ones.
        errorTextView.setVisibility(View.GONE);
        emailErrorView.setVisibility(View.GONE);
        confirmPasswordErrorView.setVisibility(View.GONE);
        passwordErrorView.setVisibility(View.GONE);

    }

    @Override
    public void showPasswordError(String errorMessage) {
        // All single-field errors write into the one shared errorTextView, so a later call
        // replaces the message while the earlier field's marker stays shown.
        errorTextView.setText(errorMessage);
        errorTextView.setVisibility(View.VISIBLE);
        passwordErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmPasswordError(String errorMessage) {
        errorTextView.setText(errorMessage);
        errorTextView.setVisibility(View.VISIBLE);
        confirmPasswordErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAllErrors(String errorMessage) {
        errorTextView.setText(errorMessage);
        errorTextView.setVisibility(View.VISIBLE);
        emailErrorView.setVisibility(View.VISIBLE);
        confirmPasswordErrorView.setVisibility(View.VISIBLE);
        passwordErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForm() {
        viewFlipper.setDisplayedChild(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_register);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Errors are hidden and the form page is shown before the presenter starts, so its first
        // callbacks act on a clean form.
        errorTextView.setVisibility(View.GONE);
        emailErrorView.setVisibility(View.GONE);
        passwordErrorView.setVisibility(View.GONE);
        confirmPasswordErrorView.setVisibility(View.GONE);
        viewFlipper.setDisplayedChild(0);
        presenter.start();
        // Seeds the presenter with the checkbox state as it is now; later toggles arrive through
        // termsCheckChanged.
        presenter.setTermsAccepted(termsCheckBox.isChecked());

        // When the logo feature is off, the layout's image is replaced by the tv_logo drawable.
        if (!featureConfig.isLogoEnabled()) {
            logoImageView.setImageResource(R.drawable.tv_logo);
        }
    }

    @OnCheckedChanged(R.id.register_terms)
    void termsCheckChanged(boolean isChecked) {
        presenter.setTermsAccepted(isChecked);
    }

    @OnClick
    void clickOnCancelButton() {
        // getBaseActivity may be null once the fragment is detached, and the click is then
        // ignored.
        if (getBaseActivity() != null) {
            getBaseActivity().onBackPressed();
        }
    }

    @OnClick(R.id.register_create_account)
    void clickOnCreateAccountButton() {
        // Sends the raw, untrimmed text of all three fields with the host activity;
        // requireActivity throws if the fragment is not attached.
        presenter.createAccount(requireActivity(), emailEditText.getText().toString(), passwordEditText.getText().toString(),confirmPasswordEditText.getText().toString() );
    }

    @Override
    public void setCreateAccountEnabled(boolean enabled) {
        // When disabled, the button is half transparent, not clickable and not focusable, so D-pad
        // focus skips it too.
        createAccountTextView.setAlpha(enabled ? 1f : 0.5f);
        createAccountTextView.setClickable(enabled);
        createAccountTextView.setFocusable(enabled);
    }

    @Override
    public void showEmailError(String errorMessage) {
        errorTextView.setText(errorMessage);
        errorTextView.setVisibility(View.VISIBLE);
        emailErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Child index 1 is the progress page; showForm goes back to index 0.
        viewFlipper.setDisplayedChild(1);
    }

    @Override
    public Activity getContext() {
        return getBaseActivity();
    }

    @Override
    public void setTermsText(String terms) {
        termsCheckBox.setText(terms);
    }

    @Override
    public void onRegistrationSuccess(int titleResId) {
        // The activity is finished before the confirmation screen starts; finish only schedules
        // teardown, so requireActivity still returns it for the start call.
        requireActivity().finish();
        AuthConfirmationSuccessActivity.start(requireActivity(), titleResId);
    }
}
