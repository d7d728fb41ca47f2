/*
 * Hosts the email and password sign-in screen and acts as the view for SignInPresenter, which the
 * constructor creates and onCreate attaches once the views and listeners are set up. Click
 * handlers and presenter callbacks open other screens for a result: Facebook sign-in under 666,
 * forgot password under 8181, marketing consent under MARKETING_CONSENT_CODE, and sign-up,
 * migration intro, Flash Seats login and the thanks screen under 5870. onActivityResult passes
 * Facebook and consent results back to the presenter and re-reads extras after forgot password. A
 * 5870 success ends the flow. On success the activity starts redirectActivityIntent when
 * useRedirect is set, then finishes with RESULT_OK.
 */
package com.belrelia.sdk.ui.presentation.login.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.CleanErrorTextWatcher;
import com.belrelia.sdk.ui.presentation.login.facebook.FacebookSignInActivity;
import com.belrelia.sdk.ui.presentation.login.facebook.MarketingConsentActivity;
import com.belrelia.sdk.ui.presentation.login.forgotpassword.AxsForgotPasswordActivity;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationFsSignInActivity;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationIntroActivity;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationThanksActivity;
import com.belrelia.sdk.ui.presentation.login.signup.SignUpActivity;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.google.android.material.textfield.TextInputLayout;

public class SignInActivity extends BasePresentationActivity implements SignInMvpView {

    /**
     * Request code for MarketingConsentActivity; its result carries the is_consent, terms and
     * policy extras that onActivityResult reads.
     */
    private static final int MARKETING_CONSENT_CODE = 23523;

    /**
     * Extra keys read by processIntent; createMigrationIntent sets the first and
     * getIntentWithoutRedirection sets the second.
     */
    private static final String IS_FROM_MIGRATION = "is_from_migration";
    private static final String USE_REDIRECT_KEY  = "use_redirect";
    private static final String EMAIL_EXTRA = "email";

    //data layer
    private SignInPresenter presenter;
    /**
     * Screen opened after a successful sign-in when useRedirect is true; processIntent sets it
     * from the loginRedirectType extra.
     */
    private Intent redirectActivityIntent;

    /**
     * When true, a successful sign-in opens MigrationThanksActivity instead of the redirect, and
     * onResume keeps the login session.
     */
    private boolean isFromMigration = false;

    //views
    private TextInputLayout passwordLayout;
    private TextInputLayout emailLayout;
    /**
     * When false, a successful sign-in only returns RESULT_OK and does not start
     * redirectActivityIntent.
     */
    private boolean useRedirect = true;

    private static final String TAG = "SignInActivity";

    //region public methods

    public SignInActivity() {
        // The presenter is built once per activity instance, on the shared LoginRepository, before
        // onCreate runs.
        presenter = new SignInPresenter(LoginRepository.getInstance());
    }

    public static void startSignInActityFromAxsSettings(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("loginRedirectType", EventsActivity.class);
        // Starts for a result with request code 1231, so the caller receives the RESULT_OK this
        // activity sets on success.
        activity.startActivityForResult(intent, 1231);
    }
	
	 public static Intent getIntentWithoutRedirection(Context context) {
         // With use_redirect set to false, success finishes with RESULT_OK and opens no redirect,
         // which leaves navigation to the caller.
         return new Intent(context, SignInActivity.class).putExtra(USE_REDIRECT_KEY, false);
    }

    public static void startSignInActivity(Activity activity, Intent redirectIntent) {
        Intent intent = new Intent(activity, SignInActivity.class);
        // processIntent takes this Intent as redirectActivityIntent.
        intent.putExtra("loginRedirectType", redirectIntent);
        activity.startActivity(intent);
    }

    public static void startSignInActivity(Activity activity) {
        // No extras are set, so processIntent falls back to EventsActivity as the redirect target.
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    public static Intent createMigrationIntent(Context context) {
        // In migration mode, goToEvents opens the thanks screen and onResume leaves the login
        // session in place.
        return new Intent(context, SignInActivity.class).putExtra(IS_FROM_MIGRATION, true);
    }

    //endregion

    private void processIntent(Intent intent) {
        // With no redirect extra, the current target is kept, defaulting to EventsActivity, so
        // redirectActivityIntent is never null after this.
        Intent redirectIntent = intent.getParcelableExtra("loginRedirectType");
        if(redirectIntent != null) {
            redirectActivityIntent = redirectIntent;
        } else if(redirectActivityIntent == null) {
            redirectActivityIntent = new Intent(this, EventsActivity.class);
        }
        // An email extra fills the field and puts the cursor at its end; because processIntent
        // also runs on the Intent returned by forgot password, an email extra there refills the
        // field.
        if(intent.getStringExtra(EMAIL_EXTRA) != null &&
                !TextUtils.isEmpty(intent.getStringExtra(EMAIL_EXTRA)) &&
                emailLayout.getEditText() != null) {
            emailLayout.getEditText().setText(intent.getStringExtra(EMAIL_EXTRA));
            emailLayout.getEditText().setSelection(intent.getStringExtra(EMAIL_EXTRA).length());
        }
        isFromMigration = intent.getBooleanExtra(IS_FROM_MIGRATION, isFromMigration);
        // Absent extras keep the current values, initially no migration and redirect enabled.
        useRedirect = intent.getBooleanExtra(USE_REDIRECT_KEY, useRedirect);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setTrackPageName("sign in page");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The Facebook icon becomes the left compound drawable and is tinted with a fixed colour
        // through SRC_IN, which keeps the icon's alpha and replaces its colours.
        Drawable facebookDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_facebook);

        final TextView fbSignIn = findViewById(R.id.fb_text_view);
        final TextView forgotPasswordTextView = findViewById(R.id.forgot_password);
        final TextView signUpTextView = findViewById(R.id.sign_up_text);
        fbSignIn.setCompoundDrawablesWithIntrinsicBounds(facebookDrawable, null, null, null);

        // getCompoundDrawables returns four slots (left, top, right, bottom); only the left one is
        // set here, so the others are null and skipped.
        for (Drawable drawable : fbSignIn.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0054a1"), PorterDuff.Mode.SRC_IN));
            }
        }

        processIntent(getIntent());

        emailLayout = (TextInputLayout) findViewById(R.id.email_text_input_layout);
        passwordLayout = (TextInputLayout) findViewById(R.id.password_text_input_layout);

        // Each handler passes its captured TextView as the view argument of the matching click
        // method.
        fbSignIn.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onFacebookSignInClick(fbSignIn);
            }
        });

        forgotPasswordTextView.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onForgotPasswordClick(forgotPasswordTextView);
            }
        });

        signUpTextView.setOnClickListener(new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                onSignUpClick(signUpTextView);
            }
        });

        addTextWatchers();

        // Attaching last means the presenter's listeners are created only after the views they
        // call into exist; onDestroy detaches it again.
        presenter.onAttachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Outside migration, the repository's login session is cleared each time the screen
        // resumes.
        if (!isFromMigration) {
            presenter.clearLoginSession();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook result: success needs both the token and userId extras; a result other than
        // RESULT_OK is ignored.
        if(requestCode == 666) {
            if(resultCode == RESULT_OK) {
                if(isFacebookSignInSuccessful(data)) {
                    String token = data.getStringExtra("token");
                    String userId = data.getStringExtra("userId");
                    //before opening next activity
                    //need to save FB response data
                    //and specify marketing consent data
                    presenter.signInWithFacebook(userId, token);
                } else {
                    displayErrorMessage(R.string.error_facebook_fail);
                }
            }
        } else if (requestCode == MARKETING_CONSENT_CODE) {
            if (resultCode == RESULT_OK) {
                boolean isConsent = data.getBooleanExtra("is_consent", false);
                String terms = data.getStringExtra("terms");
                String policy = data.getStringExtra("policy");
                presenter.updateMarketingConsent(isConsent, terms, policy);
            } else {
                // A closed consent screen becomes a Facebook login error through the presenter.
                presenter.onConsentNotFilled();
            }
        }else if(requestCode == 8181) {
            if (resultCode == RESULT_OK) {
                // Forgot-password result: re-reads the returned extras, which can refill the email
                // and change the redirect target and the migration and redirect flags.
                processIntent(data);
            }
        }else if(requestCode == 5870) {
            if (resultCode == RESULT_OK) {
				// 5870 covers sign-up, migration intro, Flash Seats login and the thanks screen;
				// success from any of them ends sign-in the same way goToEvents does.
				if (useRedirect) {
                    startActivity(redirectActivityIntent);
                }
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    //region views events

    public void onSignInClick(View view) {
        String email = emailLayout.getEditText().getText().toString();
        String password = passwordLayout.getEditText().getText().toString();
        // The presenter validates both values and reports problems through setEmailError and
        // setPasswordError before calling the repository.
        presenter.signIn(email, password);
    }

    public void onForgotPasswordClick(View view) {
        String email = emailLayout.getEditText().getText().toString();
        // The current email text, which may be empty, is passed to the forgot-password screen.
        Intent forgotPassword = AxsForgotPasswordActivity.createIntent(this, email);
        startActivityForResult(forgotPassword, 8181);
    }

    public void onSignUpClick(View view) {
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivityForResult(intent, 5870);
    }

    public void onFacebookSignInClick(View view) {
        Intent intent = FacebookSignInActivity.createIntent(this);
        startActivityForResult(intent, 666);
    }

    //endregion

    //region MVP internal

    //mvp view methods here

    public void setPasswordError(int messageResId) {
        passwordLayout.setError(getString(messageResId));
    }

    public void setEmailError(int messageResId) {
        emailLayout.setError(getString(messageResId));
    }

    /**
     * Called by the presenter once sign-in or Flash Seats linking has succeeded.
     */
    public void goToEvents() {
        if (isFromMigration) {
            Log.d(TAG, "go to thanks screen");
            Intent thanks = new Intent(this, MigrationThanksActivity.class);
            // The thanks screen returns RESULT_OK under 5870, and onActivityResult turns that into
            // the redirect and finish.
            startActivityForResult(thanks, 5870);
            return;
        }

        Log.d(TAG, "go to redirected screen");
        if (redirectActivityIntent != null) {
            if(useRedirect) {
                startActivity(redirectActivityIntent);
            }
        }
        // RESULT_OK is set even when no redirect starts, so callers using
        // getIntentWithoutRedirection still learn of the success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goToFsLogin(String userName, String password) {
        Log.d(TAG, "go to FS login");
        Intent intent = MigrationFsSignInActivity.createIntent(this, userName, password);
        startActivityForResult(intent, 5870);
    }

    @Override
    public void goToMigrationIntro(String userName, String password, boolean isLoginFlow) {
        Log.d(TAG, "go to MigrationIntro");

        // Only userName and isLoginFlow go to the intro screen; the password parameter is not
        // passed on.
        Intent intent = MigrationIntroActivity.createIntent(this, userName, isLoginFlow);
        startActivityForResult(intent, 5870);
    }

    @Override
    public void goToMarketingConsent() {
        Intent intent = new Intent(this, MarketingConsentActivity.class);
        startActivityForResult(intent, MARKETING_CONSENT_CODE);
    }

    //endregion

    //region validations

    private void addTextWatchers() {
        emailLayout.getEditText().addTextChangedListener(new CleanErrorTextWatcher(emailLayout));
        passwordLayout.getEditText().addTextChangedListener(new CleanErrorTextWatcher(passwordLayout));
    }

    /**
     * Only the presence of both extras is checked; their values may still be empty.
     */
    private boolean isFacebookSignInSuccessful(Intent data) {
        return data != null && data.hasExtra("token") && data.hasExtra("userId");
    }

    //endregion

}
