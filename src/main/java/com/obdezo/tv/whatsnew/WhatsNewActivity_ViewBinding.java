/*
 * Connects WhatsNewActivity's fields to views in a source view and routes OK button clicks to
 * onOkClicked. Each lookup is required and cast to the field's type, so a missing id or a view of
 * another type makes the constructor throw. unbind clears all six fields and the click listener,
 * and a second unbind throws IllegalStateException.
 */
package com.obdezo.tv.whatsnew;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.R;


public class WhatsNewActivity_ViewBinding implements Unbinder {
    private WhatsNewActivity target;

    private View okButtonView;

    public WhatsNewActivity_ViewBinding(final WhatsNewActivity target, View source) {
        this.target = target;

        target.stateViewFlipper = Utils.findRequiredViewAsType(source, R.id.stateViewFlipper, "field 'stateViewFlipper'", ViewFlipper.class);
        target.headline = Utils.findRequiredViewAsType(source, R.id.whatsNewHeadline, "field 'headline'", OverrideTextView.class);
        View view;
        // The OK button is found once, cast for the field and kept in okButtonView, so unbind can
        // remove the listener from the same view.
        target.okButton = Utils.castView(view = Utils.findRequiredView(source, R.id.whatsNewOkButton, "field 'okButton' and method 'onOkClicked'"), R.id.whatsNewOkButton, "field 'okButton'", OverrideTextView.class);
        okButtonView = view;
        // DebouncingOnClickListener wraps the click; the handler only forwards it to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClicked();
            }
        });
        target.whatsNewWatchBullet = Utils.findRequiredViewAsType(source, R.id.whats_new_watch_bullet, "field 'whatsNewWatchBullet'", WhatsNewBulletItem.class);
        target.whatsNewScheduleBullet = Utils.findRequiredViewAsType(source, R.id.whats_new_schedule_bullet, "field 'whatsNewScheduleBullet'", WhatsNewBulletItem.class);
        target.whatsNewReplayBullet = Utils.findRequiredViewAsType(source, R.id.whats_new_replay_bullet, "field 'whatsNewReplayBullet'", WhatsNewBulletItem.class);
    }

    @Override
    public void unbind() {
        WhatsNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, which is how a repeated unbind is detected.
        this.target = null;

        target.stateViewFlipper = null;
        target.headline = null;
        target.okButton = null;
        target.whatsNewWatchBullet = null;
        target.whatsNewScheduleBullet = null;
        target.whatsNewReplayBullet = null;

        // Removing the listener keeps later clicks from calling into the released activity.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
