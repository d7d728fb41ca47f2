/*
 * Sign-in screen for an account migration. It prefills the email and a greeting from intent extras
 * and sends credentials or a migration-email request through MigrationFsSignInPresenter. On
 * success it opens a thanks or confirmation screen for a result with code 5870. When that screen
 * returns RESULT_OK, this one passes RESULT_OK up and finishes, and isMigrationStepWasPassed
 * decides whether finishing logs the user out. Errors come back from the presenter as string
 * resource ids on the input layouts or as message text.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.core.managers.AXSLoginManager;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.WebViewActivity;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.CleanErrorTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

public class MigrationFsSignInActivity extends BasePresentationActivity implements MigrationFsSignInMvpView {
    /**
     * Extra keys read in onCreate: the prefilled email and the name used in the header greeting.
     */
    public static final String EMAIL_EXTRA = "email";
    public static final String NAME_EXTRA = "name";

    private TextView headerText;
    private TextInputLayout emailInput;
    private TextInputLayout passwordInput;

    /**
     * Set once a follow-up screen has been started, so finishing this screen does not log out.
     */
    private boolean isMigrationStepWasPassed = false;

    private MigrationFsSignInPresenter presenter = new MigrationFsSignInPresenter(LoginRepository.getInstance());

    public static Intent createIntent(Context context, String name, String email) {
        return new Intent(context, MigrationFsSignInActivity.class)
                .putExtra(EMAIL_EXTRA, email).putExtra(NAME_EXTRA, name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_migration_fs_sign_in);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTrackingOnLoadEnabled(false);

        headerText = findViewById(R.id.header_text);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);

        // Watchers are attached to both fields' inner EditTexts, so each layout must contain one
        // or getEditText returns null here.
        addTextWatchers();

        String email = getIntent().getStringExtra(EMAIL_EXTRA);
        String name = getIntent().getStringExtra(NAME_EXTRA);

        emailInput.getEditText().setText(email);
        // The header shows the name extra; setGreetings below does nothing, so the first name the
        // presenter pushes on attach does not replace it.
        headerText.setText(getString(R.string.hi_username, name));

        // Attached once in onCreate and detached in onDestroy, so presenter callbacks can still
        // reach this activity after it stops, but not once it is gone.
        presenter.onAttachView(this);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen (it is finishing) before the step is passed logs the user out; going
        // to the background or opening the FAQ does not.
        if (isFinishing() && !isMigrationStepWasPassed) {
            // Only this path logs out, for example when back is pressed before any follow-up
            // screen was opened.
            AXSLoginManager.getInstance().logout();
        }
    }

    @Override
    public void setEmailError(int resId) {
        emailInput.setError(getString(resId));
    }

    @Override
    public void setPasswordError(int resId) {
        passwordInput.setError(getString(resId));
    }

    @Override
    public void setGreetings(String name) {

    }

    @Override
    public void goToEvents() {
        // Setting the flag after the start call is enough, because this screen's onStop runs on a
        // later main-thread turn. The flag stays true if the user comes back, so a later finish no
        // longer logs out.
        startActivityForResult(new Intent(this, MigrationThanksActivity.class), 5870);
        this.isMigrationStepWasPassed = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both follow-up screens use 5870; only RESULT_OK closes this screen, and a canceled
        // return leaves the user here.
        if (requestCode == 5870 && resultCode == RESULT_OK) {
            // Passes RESULT_OK up without data, and then closes the screen.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void goToConfirmation(String email) {
        startActivityForResult(EmailConfirmationActivity.createIntent(this, email), 5870);
        this.isMigrationStepWasPassed = true;
    }

    public void onSignInClick(View view) {
        String email = emailInput.getEditText().getText().toString();
        String password = passwordInput.getEditText().getText().toString();
        // Field text is sent as typed; the presenter validates it and writes any field errors
        // back.
        presenter.signIn(email, password);
    }

    public void onForgotClick(View v) {
        String email = emailInput.getEditText().getText().toString();
        // The forgot tap sends the address to the presenter's migration-email request, and its
        // success opens EmailConfirmationActivity.
        presenter.sendEmail(email);
    }

    public void onGotQuestions(View view) {
        // The path is appended directly to the host string with no separator added, so the result
        // depends on how that host string ends.
        String url = String.format("%sfs-migration-faq", HttpUtils.getHostForAxsCom());
        // Started without a result and without finishing, so onStop does not log out here.
        startActivity(WebViewActivity.createIntent(this, url, "FAQ"));
        AnalyticsManager.getInstance().trackState("sign in:migration faq", "sign in");
    }

    private void addTextWatchers() {
        emailInput.getEditText().addTextChangedListener(new CleanErrorTextWatcher(emailInput));
        passwordInput.getEditText().addTextChangedListener(new CleanErrorTextWatcher(passwordInput));
    }
}
