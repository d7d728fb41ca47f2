/*
 * Shows a one-page summary of new app features, with a headline, three bullets and an OK button,
 * driven by the injected presenter. setupContent sets the layout and starts the presenter, which
 * switches the flipper from the loading state to the content state and passes in the page. Showing
 * the page records the version as seen. Pressing OK asks the presenter to finish the flow, and the
 * presenter then ends the activity through close.
 */
package com.obdezo.tv.whatsnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.whatsNew.WhatsNewPage;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;

import java.util.Map;

import javax.inject.Inject;

import unnamed.WhatsNewView;

public class WhatsNewActivity extends BaseActivity implements WhatsNewView {

    @BindView(R.id.stateViewFlipper)
    ViewFlipper stateViewFlipper;

    @BindView(R.id.whatsNewHeadline)
    OverrideTextView headline;

    @BindView(R.id.whatsNewOkButton)
    OverrideTextView okButton;

    @BindView(R.id.whats_new_watch_bullet)
    WhatsNewBulletItem whatsNewWatchBullet;

    @BindView(R.id.whats_new_schedule_bullet)
    WhatsNewBulletItem whatsNewScheduleBullet;

    @BindView(R.id.whats_new_replay_bullet)
    WhatsNewBulletItem whatsNewReplayBullet;

    @Inject
    WhatsNewPresenterContract presenter;
    @Inject
    ConfigResourceManager resourceManager;

    private void focusOkButton() {
        okButton.requestFocus();
    }

    @Override
    public void close() {
        finish();
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, WhatsNewActivity.class));
    }

    @Override
    public void showPage(WhatsNewPage page) {
        headline.setText(resourceManager.getLocalizedString(page.getSubtitleMap()));
        // Bullets are read by position: entries 0, 1 and 2 go to the watch, schedule and replay
        // bullets. A list with fewer than three entries throws IndexOutOfBoundsException before
        // the version is marked seen.
        whatsNewWatchBullet.setBullet(resourceManager.getLocalizedWhatsNewBullet((Map) page.getBulletPointList().get(0)).getBulletText(), ContextCompat.getDrawable(this, R.drawable.ic_whats_new_watch));
        whatsNewScheduleBullet.setBullet(resourceManager.getLocalizedWhatsNewBullet((Map) page.getBulletPointList().get(1)).getBulletText(), ContextCompat.getDrawable(this, R.drawable.ic_whats_new_schedule));
        whatsNewReplayBullet.setBullet(resourceManager.getLocalizedWhatsNewBullet((Map) page.getBulletPointList().get(2)).getBulletText(), ContextCompat.getDrawable(this, R.drawable.ic_whats_new_replay));

        // The version is recorded only after all three bullets are set.
        presenter.markVersionSeen();
    }

    @Override
    protected void setupContent(Bundle savedInstance) {
        setContentView(R.layout.activity_whats_new);

        // The presenter starts after setContentView, so the layout exists when it first calls back
        // with showLoading.
        presenter.start();
    }

    private void showStateView(int id) {
        // Does nothing if the flipper is not bound. Children are shown or hidden by id rather than
        // flipped, and hidden ones stay INVISIBLE, so they keep their layout space.
        if (stateViewFlipper != null) {
            for (int i = 0; i < stateViewFlipper.getChildCount(); i++) {
                View child = stateViewFlipper.getChildAt(i);
                if (child.getId() == id) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showStateView(R.id.stateLoading);
    }

    @Override
    public void showContent() {
        showStateView(R.id.stateSuccess);

        // Posted, so the focus request runs after the visibility change has been processed and the
        // button can take focus.
        okButton.post(this::focusOkButton);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work after the activity's own teardown.
        presenter.stop();
    }

    /**
     * Runs through the binding, which attaches the click listener to the OK button.
     */
    @OnClick
    public void onOkClicked() {
        presenter.onDismissed();
    }
}
