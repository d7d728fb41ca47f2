/*
 * Shows a confirmation message naming an email address: createIntent packs the address into the
 * launch intent under the "email" extra, and onCreate reads it back and formats it into the
 * message text. The OK handler simply closes the screen.
 */
package com.belrelia.sdk.ui.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelia.sdk.ui.R;

public class ConfirmationActivity extends AppCompatActivity {

    private static final String EMAIL_EXTRA = "email";

    public static Intent createIntent(Context context, String email) {
        return new Intent(context, ConfirmationActivity.class)
                .putExtra(EMAIL_EXTRA, email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirmation);

        TextView messageText = (TextView) findViewById(R.id.message_text);

        if (getIntent() != null) {
            String email = getIntent().getStringExtra(EMAIL_EXTRA);

            // If the extra is absent, the string formatting receives null in place of the address.
            messageText.setText(getString(R.string.confirmation_message, email));
        }
    }

    public void onOkClick(View view) {
        finish();
    }
}
