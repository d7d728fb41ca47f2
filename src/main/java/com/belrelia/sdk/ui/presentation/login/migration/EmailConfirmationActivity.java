/*
 * Shows a confirmation message built from the email in the launch intent, and returns RESULT_OK
 * when the user taps OK. MigrationFsSignInActivity starts it with request code 5870 and finishes
 * itself when it gets that OK back.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;

public class EmailConfirmationActivity extends BasePresentationActivity {
    public static final String EMAIL_EXTRA = "email";

    public static Intent createIntent(Context context, String email) {
        return new Intent(context, EmailConfirmationActivity.class).putExtra(EMAIL_EXTRA, email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_confirmation);

        String email = getIntent().getStringExtra(EMAIL_EXTRA);

        TextView confirmationTextView = findViewById(R.id.confirmation_text);
        // The email is passed as the format argument of the confirmation string resource.
        confirmationTextView.setText(getString(R.string.confirmation_message, email));
    }

    /**
     * Only this path sets RESULT_OK; leaving with back returns the default canceled result, so the
     * sign-in screen stays open.
     */
    public void onOkClick(View v) {
        setResult(RESULT_OK);
        finish();
    }
}
