/*
 * Launch screen that implements the SplashView callbacks SplashPresenter can invoke: showing
 * progress, reporting a loading error, exiting the app, closing, and starting a pending target.
 * The presenter is attached in setupContent and detached in onDestroy. Other screens reach this
 * activity through createIntent, or through createLaunchOverrideIntent. The latter stores a target
 * intent as an extra, which handleLaunchPageOverride later starts in place of the normal flow.
 */
package com.obdezo.tv.launch.viewcontrollers;

import com.obdezo.tv.R;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obdezo.core.error.ErrorDialogFragment;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.launch.presenters.SplashPresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.Logger;
import unnamed.SplashView;

public class SplashActivity extends BaseActivity implements SplashView, ErrorDialogFragment.ErrorDialogCallback {
    /**
     * Extra key shared by createLaunchOverrideIntent, which writes it, and
     * handleLaunchPageOverride, which reads it.
     */
    private static final String KEY_INTENT_TO_LAUNCH = "KEY_INTENT_TO_LAUNCH";

    @Inject
    SplashPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the splash at the root of a fresh task,
        // removing the activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createLaunchOverrideIntent(final Context context,
                                                    final Intent intentToLaunch) {
        final Intent splashIntent = createIntent(context);
        splashIntent.putExtra(KEY_INTENT_TO_LAUNCH, intentToLaunch);
        return splashIntent;
    }

    @Override
    public void showProgress(final boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        presenter.attachView(this);
    }

    @Override
    public void showLoadingError(boolean isNetworkError) {
        // Skipped once the activity is finishing or destroyed, when there is no screen left to
        // show the dialog on.
        if (!isFinishing() && !isDestroyed()) {
            int title = isNetworkError ? R.string.initial_loading_network_error_title : R.string.initial_loading_error_title;
            // A network error shows only the network title, with a null message; any other error
            // pairs the generic title with a message.
            String message = isNetworkError ? null : getString(R.string.initial_loading_error_message);
            ErrorDialogFragment.newInstance(getString(title), message)
                    .show(getSupportFragmentManager(), ErrorDialogFragment.TAG);
        }
    }

    @Override
    public void exitApp() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        if (activityManager != null) {
            final List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            // Only the first app task is finished and removed; when there are no tasks, nothing
            // happens.
            if (tasks != null && !tasks.isEmpty()) {
                tasks.get(0).finishAndRemoveTask();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean handleLaunchPageOverride() {
        // Returns true only when a stored target was started; it returns false when there is no
        // target or starting it failed.
        boolean handledPageOverride = false;
        final Intent launchIntent = getIntent();
        if (launchIntent != null) {
            final Intent intentToLaunch = launchIntent.getParcelableExtra(KEY_INTENT_TO_LAUNCH);
            if (intentToLaunch != null) {

                try {
                    launchActivity(intentToLaunch);
                    finish();
                    handledPageOverride = true;
                } catch (ActivityNotFoundException | NullPointerException e) {
                    Logger.error(e, "handleLaunchPageOverride");
                }
            }
        }
        return handledPageOverride;
    }

    @Override
    public void close() {
        finish();
    }
}
