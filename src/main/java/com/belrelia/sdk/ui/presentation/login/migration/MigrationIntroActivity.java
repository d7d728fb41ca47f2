/*
 * Intro screen that greets the user by name and, on continue, starts either the sign-in or the
 * sign-up migration flow for a result with code 5870. The is_next_sign_in extra decides which flow
 * opens. Whatever that flow returns under 5870 is passed up, and this screen then finishes. A FAQ
 * link opens a web view and records an analytics state.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.WebViewActivity;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.login.signin.SignInActivity;
import com.belrelia.sdk.ui.presentation.login.signup.SignUpActivity;

public class MigrationIntroActivity extends BasePresentationActivity {
    /**
     * Keys are private, so callers must build the intent through createIntent.
     */
    private static final String NAME_EXTRA = "name";
    private static final String IS_NEXT_SIGN_IN = "is_next_sign_in";

    private boolean isNextSignIn = false;

    public static Intent createIntent(Context context, String name, boolean isNextSignIn) {
        return new Intent(context, MigrationIntroActivity.class)
                .putExtra(NAME_EXTRA, name)
                .putExtra(IS_NEXT_SIGN_IN, isNextSignIn);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_migration_intro);

        setTrackingOnLoadEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing extra defaults to false, which sends continue to sign-up.
        isNextSignIn = getIntent().getBooleanExtra(IS_NEXT_SIGN_IN, false);
        String name = getIntent().getStringExtra(NAME_EXTRA);

        TextView greetingsText = findViewById(R.id.greetings_text);
        greetingsText.setText(getString(R.string.hi_username, name));
        // Load tracking was turned off above, and this screen records its own state here.
        AnalyticsManager.getInstance().trackState("sign in:migration intro", "sign in");
    }
     public void onContinueClick(View view) {
        if (isNextSignIn) {
            startActivityForResult(SignInActivity.createMigrationIntent(this), 5870);
        } else {
            startActivityForResult(SignUpActivity.createMigrationIntent(this), 5870);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike MigrationFsSignInActivity, any result for 5870 closes this screen, so a canceled
        // return from sign-in also passes RESULT_CANCELED up.
        if (requestCode == 5870) {
            setResult(resultCode);
            finish();
        }
    }

    public void onWhyClick(View view) {
        // Same FAQ address as the migration sign-in screen, built by appending the path to the
        // host string.
        String url = String.format("%sfs-migration-faq", HttpUtils.getHostForAxsCom());
        startActivity(WebViewActivity.createIntent(this, url, "FAQ"));
        AnalyticsManager.getInstance().trackState("sign in:migration faq", "sign in");
    }
}
