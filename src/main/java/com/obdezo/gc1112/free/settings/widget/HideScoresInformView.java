/*
 * Layout widget that shows hide-scores information and opens SettingsActivity from its settings
 * icon. init inflates the hide_scores_info layout into this view and binds clicks. Outside the
 * layout editor, it also injects the control plane, config manager and push settings from the
 * application component. It then uses them to build a TosApiClient and a ScoresController. Both
 * constructors take an AttributeSet, so the view is created from XML.
 */
package com.obdezo.gc1112.free.settings.widget;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;

import javax.inject.Inject;

import unnamed.ScoresController;
import unnamed.TosApiClient;

public class HideScoresInformView extends RelativeLayout implements View.OnClickListener {
    private ScoresController scoresController;
    private HideScoresDisabledListener disabledListener;

    @Inject ControlPlane controlPlane;
    @Inject ConfigManager configManager;
    @Inject PushNotificationSettings pushSettings;

    public HideScoresInformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HideScoresInformView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.hide_scores_info, this);

        ButterKnife.bind(this);

        // Skipped in the layout editor, so the preview does not depend on the running
        // application's component.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
            TosApiClient tosApiClient = new TosApiClient(controlPlane, configManager);
            // The client is given no listener.
            tosApiClient.setListener(null);
            scoresController = new ScoresController(context, pushSettings, tosApiClient, controlPlane);
        }
    }

    @OnClick(R.id.hide_scores_in_settings) void hideScoresSettingsIcon() {
        SettingsActivity.start(getContext());
    }

    /**
     * Same action as the settings icon; it runs only where this view has been registered as a
     * click listener.
     */
    @Override
    public void onClick(View v) {
        SettingsActivity.start(getContext());
    }

    public void setOnHideScoresDisabledListener(HideScoresDisabledListener disabledListener) {
        this.disabledListener = disabledListener;
    }

    /**
     * Its single method has an empty default body, so an implementation may leave it out.
     */
    public interface HideScoresDisabledListener {
        /** Scores are shown again: the listener refreshes what it hid. */
        default void onHideScoresDisabled() {
        }
    }
}
