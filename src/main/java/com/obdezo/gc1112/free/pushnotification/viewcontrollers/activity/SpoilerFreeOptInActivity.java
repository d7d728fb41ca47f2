/*
 * A modal screen offering two notification choices. A tap on score alerts enqueues command 10 and
 * a tap on spoiler-free enqueues command 9 to PushNotificationIntentService, and either tap then
 * closes the screen through onBackPressed. All visible text, the title included, comes from the
 * injected StringProvider rather than from the layout. The TextView fields and both click handlers
 * are wired by SpoilerFreeOptInActivity_ViewBinding.
 */
package com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

import javax.inject.Inject;

public class SpoilerFreeOptInActivity extends NHLSimpleAppBarActivity {
    @Inject StringProvider strings;

    @BindView(R.id.spoiler_free_header) TextView spoilerFreeHeader;
    @BindView(R.id.sp_free_body) TextView spoilerFreeBody;
    @BindView(R.id.send_score_alerts) TextView sendScoreAlerts;
    @BindView(R.id.send_spoiler_free) TextView sendSpoilerFree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView comes before the setText calls because the bound TextViews live in this
        // layout.
        setContentView(R.layout.activity_spoiler_free_opt_in_modal);

        spoilerFreeHeader.setText(strings.getString(R.string.spoiler_free_header));
        spoilerFreeBody.setText(strings.getString(R.string.spoiler_free_body));
        sendScoreAlerts.setText(strings.getString(R.string.send_score_notifications));
        sendSpoilerFree.setText(strings.getString(R.string.spoiler_free_game_experience));

        // The title is set even though shouldDisplayAppBar returns false.
        setTitle(strings.getString(R.string.spoiler_free_heading));
    }

    protected boolean shouldDisplayAppBar() {
        return false;
    }

    @OnClick(R.id.send_score_alerts)
    void onScoringAlertClick() {
        // The command runs later on the service's worker thread, so the screen closes without
        // waiting for the result.
        PushNotificationIntentService.enqueueCommand(
                this,
                new PushNotificationCommand.Builder()
                        .setCommand(10)
                        .build());

        onBackPressed();
    }

    @OnClick(R.id.send_spoiler_free)
    void onSpoilerFreeClick() {
        // Same flow as onScoringAlertClick, with command 9 in place of command 10.
        PushNotificationIntentService.enqueueCommand(
                this,
                new PushNotificationCommand.Builder()
                        .setCommand(9)
                        .build());

        onBackPressed();
    }
}
