/*
 * Restore-purchase screen that changes its labels, progress and accept button as the presenter
 * directs. The presenter is attached in onStart and stopped in onStop, so it drives the view only
 * while the screen is visible. The error and retry states share the label group and the single
 * accept button, swapping its click listener and focusing it again. Success and login-required
 * both finish with RESULT_OK (-1) for a caller that used startForResult.
 */
package com.obdezo.tv.purchase;

import com.obdezo.tv.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import unnamed.RestorePurchasePresenter;
import unnamed.RestorePurchaseView;

public class RestorePurchaseActivity extends BaseActivity implements RestorePurchaseView {

    @BindView(R.id.button_accept)
    OverrideTextView acceptButton;
    @BindView(R.id.body_text)
    OverrideTextView bodyTextView;
    @BindView(R.id.group_labels)
    Group groupLabels;
    @BindView(R.id.group_progress_label)
    Group groupProgressLabel;
    @BindView(R.id.header_text)
    OverrideTextView headerTextView;
    /**
     * Used only to load the logo image into the logo view.
     */
    @Inject
    RogersAuthManager logoLoader;

    @Inject
    RestorePurchasePresenter presenter;

    @BindView(R.id.logo)
    AppCompatImageView logo;

    private void onAcceptClicked(View view) {
        presenter.onAcceptClicked();
    }

    private void requestAcceptFocus() {
        acceptButton.requestFocus();
    }

    private void onRetryClicked(View view) {
        presenter.onRetryClicked();
    }

    private void requestAcceptFocusAfterError() {
        acceptButton.requestFocus();
    }

    /**
     * The body comes from the given resource id and the header is fixed; accept clicks go to the
     * presenter's accept handler.
     */
    private void showErrorState(int i) {
        showLabels();
        headerTextView.setTextWithOverride(2131887715);
        bodyTextView.setTextWithOverride(i);
        acceptButton.setOnClickListener(this::onAcceptClicked);
        // post queues the focus request to run after the current pass, once the label group has
        // been made visible.
        acceptButton.post(this::requestAcceptFocus);
    }

    private void showLabels() {
        groupLabels.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of the error state: the header comes from the given id, the body is fixed, and
     * clicks go to the retry handler.
     */
    private void showRetryState(int i) {
        showLabels();
        headerTextView.setTextWithOverride(i);
        bodyTextView.setTextWithOverride(2131887714);
        acceptButton.setOnClickListener(this::onRetryClicked);
        acceptButton.post(this::requestAcceptFocusAfterError);
    }

    /**
     * Use this form when the caller needs the RESULT_OK that finishWithSuccess or onLoginRequired
     * sets.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RestorePurchaseActivity.class), requestCode);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RestorePurchaseActivity.class));
    }

    @Override
    public void showError(int i) {
        showErrorState(i);
    }

    @Override
    public void onLoginRequired() {
        LoginActivity.start(this, 2);
        // The result is set before finish so the caller still receives RESULT_OK even though login
        // opens separately.
        setResult(-1);
        finish();
    }

    @Override
    public void showRetry(int i) {
        showRetryState(i);
    }

    @Override
    protected void setupContent(Bundle bundle) {
        setContentView(2131623977);
    }

    @Override
    public void finishWithSuccess() {
        setResult(-1);
        finish();
    }

    @Override
    public void loadLogo() {
        logoLoader.loadLogo(logo);
    }

    @Override
    public void showProgress() {
        groupProgressLabel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every result, including one returning from the login screen, is handed to the presenter
        // after the superclass sees it.
        presenter.handleActivityResult(i, i2, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void hideProgress() {
        // GONE also removes the progress group from layout, not just from view.
        groupProgressLabel.setVisibility(View.GONE);
    }

    @Override
    public void closeScreen() {
        finish();
    }
}
