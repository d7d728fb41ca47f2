/*
 * Screen for toggling the hide-scores setting. HideScoresPresenter can call showHideScoresOn or
 * showHideScoresOff, which swap the image and the toggle label. Clicks on the done and toggle
 * views are forwarded to the presenter. HideScoresActivity_ViewBinding fills in the view fields
 * and the click wiring.
 */
package com.obdezo.tv.hidescores.viewcontrollers;

import com.obdezo.tv.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.tv.core.viewcontrollers.BaseActivity;

import javax.inject.Inject;

import unnamed.HideScoresPresenter;
import unnamed.HideScoresView;

public class HideScoresActivity extends BaseActivity implements HideScoresView {
    @Inject
    HideScoresPresenter presenter;

    @BindView(R.id.display)
    ImageView display;

    @BindView(R.id.done)
    TextView done;

    @BindView(R.id.toggle)
    ViewGroup toggle;

    @BindView(R.id.value)
    TextView value;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HideScoresActivity.class));
    }

    @Override
    public void showHideScoresOn() {
        display.setImageResource(R.drawable.tv_hidescores_score_berries);
        // While scores are hidden, the label offers the deactivate action; showHideScoresOff sets
        // the opposite label and image.
        value.setText(R.string.feature_settings_hide_scores_toggle_deactivate);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.hide_scores);
    }

    @Override
    public void showHideScoresOff() {
        display.setImageResource(R.drawable.tv_hidescores_score_shield);
        value.setText(R.string.feature_settings_hide_scores_toggle_activate);
    }

    @OnClick
    public void onDoneClick(View view) {
        presenter.onDoneClicked();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so presenter.start can be called several
        // times on one instance.
        presenter.start();
    }

    @OnClick
    public void onToggleClick(View view) {
        presenter.onToggleClicked();
    }
}
