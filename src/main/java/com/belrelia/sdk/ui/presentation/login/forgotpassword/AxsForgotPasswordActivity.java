/*
 * Password-reset screen: it prefills an email from the launch intent, sends the typed address to
 * AxsForgotPasswordPresenter on a reset tap, and returns that email with RESULT_OK once the reset
 * succeeds. The presenter is attached between onStart and onStop. Validation and network failures
 * both come back as int codes through onError. The local codes mark the input field, and HTTP
 * status codes or the default -1 become a message.
 */
package com.belrelia.sdk.ui.presentation.login.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.net.HttpURLConnection;

public class AxsForgotPasswordActivity extends BasePresentationActivity implements AxsForgotPasswordMvpView {

    /**
     * Extra key used both for the incoming prefill email and for the email returned in the result.
     */
    public static final String EMAIL_EXTRA = "email";

    /**
     * Request code offered to callers that start this screen for a result.
     */
    public final static int FORGOT_PASS_REQ_CODE = 8181;

    /**
     * Built with the shared LoginRepository instance, so reset calls go through the same
     * repository as other login screens.
     */
    private AxsForgotPasswordPresenter presenter = new AxsForgotPasswordPresenter(LoginRepository.getInstance());

    private EditText emailEdit;

    private TextInputLayout textInputLayout;

    public static Intent createIntent(Context context, String email) {
        return new Intent(context, AxsForgotPasswordActivity.class).putExtra(EMAIL_EXTRA, email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axs_forgot_password);

        setTrackPageName("forgot password page");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        emailEdit = findViewById(R.id.email_edit);
        // Focus goes to the email field so the user can type straight away.
        emailEdit.requestFocus();
        textInputLayout = findViewById(R.id.axs_text_input_layout);

        // Both the intent and the extra are checked; without an email the field stays empty.
        if (getIntent() != null && getIntent().getStringExtra(EMAIL_EXTRA) != null) {
            emailEdit.setText(getIntent().getStringExtra(EMAIL_EXTRA));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onAttachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    public void onResetClick(View view) {
        // Sends the raw field text; emptiness and format are checked in the presenter, not here.
        presenter.resetPassword(emailEdit.getText().toString());
    }

    @Override
    public void goSuccessScreen() {
        Intent data = new Intent();
        // Returns the address as it is in the field now, which is the submitted one unless it was
        // edited while the request ran.
        data.putExtra(EMAIL_EXTRA, emailEdit.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onError(int errorCode) {
        // Codes 11 and 12 come from local validation and are shown on the input layout; every
        // other code is a failure from the reset request.
        switch (errorCode) {
            case AxsForgotPasswordPresenter.EMPTY_ERROR_CODE:
                textInputLayout.setError(getString(R.string.error_required_field));
                break;
            case AxsForgotPasswordPresenter.INVALID_ERROR_CODE:
                textInputLayout.setError(getString(R.string.validation_message_email));
                break;
            default:
                // 401 and 404 both count as account not found, while any other code, for example
                // the presenter's -1, gets the generic reset failure message.
                if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    displayErrorMessage(R.string.error_forgot_pass_account_not_found_message);
                } else {
                    displayErrorMessage(R.string.error_forgot_pass_default);
                }
                break;
        }
    }

}
