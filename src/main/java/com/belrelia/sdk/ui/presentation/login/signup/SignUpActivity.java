/*
 * Runs the sign-up screen as the view half of a view–presenter pair: the activity gathers the four
 * text fields and the policy checkbox, and SignUpPresenter decides what to show. Every edit or
 * checkbox change caches the field values and asks the presenter whether the create button may be
 * enabled; a click then sends those cached values to the presenter's sign-up call. The presenter
 * calls back through SignUpMvpView to show field errors, show the marketing-consent widgets or
 * finish the screen. The sign-in, Fs-login and thank-you screens are started with the shared
 * request code 5870, and an OK result from that code closes this screen with OK too.
 */
package com.belrelia.sdk.ui.presentation.login.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.managers.ConnectionManager;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.CleanErrorTextWatcher;
import com.belrelia.sdk.ui.presentation.login.MarketingConsentFragment;
import com.belrelia.sdk.ui.presentation.login.TermsActivity;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationFsSignInActivity;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationThanksActivity;
import com.belrelia.sdk.ui.presentation.login.signin.SignInActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class SignUpActivity extends BasePresentationActivity implements SignUpMvpView {

    /**
     * Intent extra key set only by createMigrationIntent; onCreate reads it with a default of
     * false, and the value picks which presenter sign-up path runs.
     */
    private static final String IS_FROM_MIGRATION = "isFromMigration";

    private TextInputLayout firstNameInput;
    private TextInputLayout lastNameInput;
    private Button signupButton;
    private TextInputLayout emailInput;
    private TextInputLayout passwordInput;
    private CheckBox policyCheckbox;

    private SignUpPresenter presenter;

    /**
     * Snapshot of the form taken by validateFields; onCreateAccountClick sends these cached
     * strings rather than reading the inputs again, so they hold the text from the last edit or
     * checkbox change.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private boolean isFromMigration;
    /**
     * Supplies the marketing-consent answer passed to beginSignUp; setMarketingConsentEnabled
     * shows it or hides it.
     */
    private MarketingConsentFragment policyFragment;
    private View policyContainer;
    private View termsContainer;

    /**
     * Create intent for migration scenario
     *
     * @param context Activity context
     * @return Intent
     */
    public static Intent createMigrationIntent(Context context) {
        // Only the migration flow sets the extra to true; a plain Intent to this activity leaves
        // isFromMigration false.
        return new Intent(context, SignUpActivity.class)
            .putExtra(IS_FROM_MIGRATION, true);
    }

    public SignUpActivity() {
        // The presenter exists from construction, before onCreate, but gets a view only in
        // onStart.
        this.presenter = new SignUpPresenter(LoginRepository.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        setTrackPageName("sign up page");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing extra counts as false, the non-migration path.
        isFromMigration = getIntent().getBooleanExtra(IS_FROM_MIGRATION, false);

        firstNameInput = (TextInputLayout) findViewById(R.id.first_name_input);
        lastNameInput = (TextInputLayout) findViewById(R.id.last_name_input);
        emailInput = (TextInputLayout) findViewById(R.id.email_input);
        passwordInput = (TextInputLayout) findViewById(R.id.password_input);

        signupButton = (Button) findViewById(R.id.create_button);

        policyCheckbox = (CheckBox) findViewById(R.id.policy);
        policyFragment =
                (MarketingConsentFragment)
                getSupportFragmentManager().findFragmentById(R.id.marketing_consent);
        policyContainer = findViewById(R.id.policy_container);
        termsContainer = findViewById(R.id.terms_container);

        // The checkbox state is part of the enable condition, so toggling it has to re-run
        // validation just like a text edit.
        policyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                validateFields();
            }
        });

        // Each watcher re-validates the whole form after every edit, so the button state always
        // matches the current contents.
        firstNameInput.getEditText().addTextChangedListener(new ValidateDataTextWatcher(firstNameInput));
        lastNameInput.getEditText().addTextChangedListener(new ValidateDataTextWatcher(lastNameInput));
        emailInput.getEditText().addTextChangedListener(new ValidateDataTextWatcher(emailInput));
        passwordInput.getEditText().addTextChangedListener(new ValidateDataTextWatcher(passwordInput));

        // The button starts disabled and becomes enabled only after an edit or a checkbox change,
        // when all four fields are non-empty and the checkbox is checked.
        allowCreatingAccount(false);
        AnalyticsManager.getInstance().trackState("sign in:create account", "sign in");

        LinearLayout termsLayout = (LinearLayout) findViewById(R.id.terms_container);
        RelativeLayout signInLayout = (RelativeLayout) findViewById(R.id.sign_in_container);

        termsLayout.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onTermsClick();
            }
        });

        signInLayout.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onSignInClick();
            }
        });

    }

    private void validateFields() {
        firstName = firstNameInput.getEditText().getText().toString();
        lastName = lastNameInput.getEditText().getText().toString();
        email = emailInput.getEditText().getText().toString();
        password = passwordInput.getEditText().getText().toString();

        presenter.validateInputData(firstName, lastName, email, password, policyCheckbox.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here also makes the presenter push the marketing-consent visibility, so the
        // layout is updated on every start.
        presenter.onAttachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After detaching, presenter callbacks that check isViewAttached skip the view, so a
        // result arriving while the screen is stopped is dropped.
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5870 is the request code used by onSignInClick, goToFsLogin and goToMigrationThankYou;
        // only an OK from one of them closes this screen, and it passes RESULT_OK on to the
        // caller.
        if (requestCode == 5870
                && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    public void onCreateAccountClick(View v) {
        // Uses the values cached by the last validateFields call; the button can only be enabled
        // after such a call, so they are set by the time it is clicked.
        presenter.beginSignUp(firstName, lastName, email, password, isFromMigration, policyFragment.isConsent());
    }

    public void onSignInClick() {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivityForResult(intent, 5870);
    }

    public void onTermsClick() {
        // The terms screen opens only when a connection is reported; otherwise the base class's
        // offline handling runs.
        if (ConnectionManager.getInstance().isConnected()) {
            Intent intent = new Intent(this, TermsActivity.class);
            startActivity(intent);
        } else {
            handleOfflineScenario();
        }
    }

    @Override
    public void setFirstNameError(int errorMsgRes) {
        setErrorMsg(errorMsgRes, firstNameInput);
    }

    @Override
    public void setLastNameError(int errorMsgRes) {
        setErrorMsg(errorMsgRes, lastNameInput);
    }

    @Override
    public void setPasswordError(int errorMsgRes) {
        setErrorMsg(errorMsgRes, passwordInput);
    }

    @Override
    public void setEmailError(int errorMsgRes) {
        setErrorMsg(errorMsgRes, emailInput);
    }

    private void setErrorMsg(int errorMsgRes, TextInputLayout view) {
        // A negative id clears the field's error; any other value is loaded as a string resource,
        // so it must be a valid string id.
        if (errorMsgRes < 0) {
            view.setError(null);
        } else {
            view.setError(this.getString(errorMsgRes));
        }
    }

    @Override
    public void allowCreatingAccount(boolean isAllowed) {
        // Colour and enabled state change together, so a disabled button always looks inactive.
        signupButton.setBackgroundResource(isAllowed ? R.color.axsBlue : R.color.axsSdkInactiveButtonColor);
        signupButton.setEnabled(isAllowed);
    }

    @Override
    public void goToEvents() {
        AnalyticsManager.getInstance().trackAction("create_account_success");
        // Returns RESULT_OK to the caller, the same result an OK from a 5870 child passes on.
        setResult(RESULT_OK);
        finish();
    }

    class ValidateDataTextWatcher extends CleanErrorTextWatcher {

        protected TextInputLayout view;

        ValidateDataTextWatcher(TextInputLayout view) {
            super(view);
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            validateFields();
        }

    }

    @Override
    public void goToFsLogin(String username, String password) {
        startActivityForResult(MigrationFsSignInActivity.createIntent(this, username, password), 5870);
    }

    @Override
    public void goToChooseAccount(List<FlashSeatsInfo> flashSeatsInfoList) {
        // The account list is not used here; the screen only ends with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goToMigrationThankYou() {
        Intent intent = new Intent(this, MigrationThanksActivity.class);
        startActivityForResult(intent, 5870);
        // The sign-up screen closes right after starting the thank-you screen.
        finish();
    }

    @Override
    public void setMarketingConsentEnabled(boolean enabled) {
        // Consent mode shows the consent fragment and hides the terms and policy containers;
        // otherwise the reverse.
        if (enabled) {
            policyFragment.setVisibility(View.VISIBLE);
            termsContainer.setVisibility(View.GONE);
            policyContainer.setVisibility(View.GONE);
        } else {
            policyFragment.setVisibility(View.GONE);
            termsContainer.setVisibility(View.VISIBLE);
            policyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrivacyPolicy() {
        startActivity(TermsActivity.createIntent(this, false));
    }

    public void onPolicyLabelClick(View v) {
        // Toggling the checkbox fires its change listener, which re-runs validation.
        policyCheckbox.setChecked(!policyCheckbox.isChecked());
    }
}
