/*
 * A confirmation screen that passes start and stop, OK clicks and back presses to an injected
 * presenter, which answers through AuthConfirmationView to show the logo, set the header text or
 * finish with a result. The launch source travels as the int intent extra "launchSource", defaults
 * to 0, and is handed to presenter.start on every onStart. Three static launchers build the same
 * intent for a plain start, an activity result or a fragment result.
 */
package com.obdezo.tv.auth.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import unnamed.AuthConfirmationPresenter;
import unnamed.AuthConfirmationView;
import com.calvetra.config.strings.StringProvider;

public class AuthConfirmationSuccessActivity extends BaseActivity implements AuthConfirmationView {

    @BindView(R.id.oktext)
    TextView ok;

    @BindView(R.id.nhl_logo)
    AppCompatImageView nhlLogo;

    @Inject
    StringProvider textResolver;

    @BindView(R.id.auth_success_header_tv)
    TextView authSuccessHeaderTv;

    @Inject
    AuthConfirmationPresenter presenter;

    @Inject
    RogersAuthManager rogersManager;


    /**
     * The extra key must match the one read in getLaunchSource.
     */
    private static Intent createIntent(Context context, int launchSource) {
        Intent intent = new Intent(context, AuthConfirmationSuccessActivity.class);
        intent.putExtra("launchSource", launchSource);
        return intent;
    }

    private int getLaunchSource() {
        Intent intent = getIntent();
        // A null intent or a missing extra gives 0.
        return intent != null ? intent.getIntExtra("launchSource", 0) : 0;
    }

    public static void start(Context context, int launchSource) {
        context.startActivity(createIntent(context, launchSource));
    }

    public static void startForResult(Activity context, int requestCode, int launchSource) {
        context.startActivityForResult(createIntent(context, launchSource), requestCode);
    }
    /**
     * requireContext throws if the fragment is not attached, and the result goes back to the
     * fragment rather than its activity.
     */
    public static void startForResultFromFragment(Fragment fragment, int requestCode, int launchSource) {
        fragment.startActivityForResult(createIntent(fragment.requireContext(), launchSource), requestCode);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // The content must be set before binding, or the required views are not found.
        setContentView(R.layout.auth_confirmation_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void showLogo() {
        nhlLogo.setImageResource(R.drawable.ic_nhl_native_logo);
    }

    @Override
    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void setHeaderText() {
        authSuccessHeaderTv.setText(textResolver.getString(R.string.auth_success_header_tv));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; leaving depends on the
        // presenter, for example through finishWithResult.
        presenter.onBackPressed();
    }

    @OnClick(R.id.oktext)
    public void onOkClick(View view) {
        presenter.onOkClicked();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from the background, so the presenter's
        // start logic may run more than once for one launch.
        presenter.start(getLaunchSource());
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }
}
