/*
 * Serves as the view for TermsOfUsePresenter. It shows the layout and a splash background, starts
 * the presenter, and forwards the accept button and back presses to it. The presenter calls back
 * to fill the terms text, set the activity result and close the screen.
 */
package com.obdezo.tv.rogers.tos;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;

import javax.inject.Inject;

import unnamed.TermsOfUsePresenter;
import unnamed.TermsOfUseView;

public class TermsOfUseRogersActivity extends BaseActivity implements TermsOfUseView{
    @Inject TermsOfUsePresenter presenter;

    @BindView(R.id.terms_of_use_text) public OverrideTextView tosText;

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_terms_of_use_rogers);
        // The background is applied to the root view after the layout has been inflated.
        getWindow().getDecorView().getRootView().setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.splash_screen_background_rogers));
        // Started last, after the content view exists, so the presenter's showTermsText call has a
        // view to fill.
        presenter.start();
    }

    @OnClick(R.id.terms_accept_button)
    public void clickOnAccept(){
        presenter.acceptTerms();
    }

    @Override
    public void onBackPressed() {
        // The presenter is notified before super.onBackPressed finishes the activity.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void showTermsText(String tosTextContent) {
        tosText.setText(tosTextContent);
    }

    @Override
    public void setResult(boolean accepted) {
        // The result code is always RESULT_OK, and the accepted flag travels only in the
        // "KEY_ACCEPTED" extra.
        Intent intent = new Intent();
        intent.putExtra("KEY_ACCEPTED", accepted);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void close() {
        finish();
    }
}
