/*
 * Runs an OAuth sign-in in a web view, then looks up the user id for the returned token and hands
 * both back to the caller as result extras. onCreate takes the sign-in and redirect URLs from
 * FacebookRepository and passes them to OAuthWebView.beginLogin. A token leads to an async
 * getFacebookUserId call, and only its success fills resultIntent and finishes with RESULT_OK. A
 * web view error finishes with RESULT_CANCELED, and a user id error logs and finishes.
 */
package com.belrelia.sdk.ui.presentation.login.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelia.sdk.core.repositories.login.facebook.FacebookRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.login.OAuthWebView;

public class FacebookSignInActivity extends AppCompatActivity {

    private static final String TAG = "FacebookSignInActivity";

    public static final String RESULT_EXTRA_TOKEN = "token";
    public static final String RESULT_EXTRA_USER_ID = "userId";
    /**
     * Request code callers can pass when they start this screen for a result; this class does not
     * read it.
     */
    public static final int REQUEST_CODE = 666;

    /**
     * Collects the token and user id extras; it becomes the activity result only on the success
     * path.
     */
    private Intent resultIntent = new Intent();
    private FacebookRepository facebookRepository = new FacebookRepository();

    public static Intent createIntent(Context context) {
        return new Intent(context, FacebookSignInActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_sign_in);
        String facebookSignInUrl = facebookRepository.getFacebookSignInUrl();
        String facebookRedirectUrl = facebookRepository.getFacebookRedirectUrl();

        OAuthWebView webView = findViewById(R.id.web_view);
        // Both URLs go to the web view, which reports a token through onSuccess or a failure
        // through onError.
        webView.beginLogin(facebookSignInUrl, facebookRedirectUrl, new OAuthWebView.OAuthCallback() {
            @Override
            public void onSuccess(final String token) {

                // The token is final so this inner listener can put it into the result together
                // with the fetched id.
                facebookRepository.getFacebookUserId(token, new FacebookRepository.UserIdListener() {
                    @Override
                    public void onUserIdFetched(String userId) {
                        resultIntent.putExtra(RESULT_EXTRA_TOKEN, token)
                                .putExtra(RESULT_EXTRA_USER_ID, userId);
                        onMarketingConsentCollected();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.e(TAG, "user id failed: " + errorMsg);
                        // Finishes without calling setResult, so the caller gets no token or user
                        // id extras.
                        finish();
                    }
                });
            }

            @Override
            public void onError(Throwable ex) {
                Log.e(TAG, ex.getMessage());
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Sets resultIntent, already holding both extras, as an OK result before closing.
     */
    private void onMarketingConsentCollected() {
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
