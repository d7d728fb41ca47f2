/*
 * Shows an update prompt built from the force-update metadata in the app config. It finishes at
 * once when the config manager, the app config or that metadata is missing. Each configured text
 * is treated as the name of a string resource, read through the injected OverrideStrings; when no
 * resource of that name exists, the text itself is rendered as HTML. The download button opens the
 * configured link with ACTION_VIEW. The skip button and the back key work only when a skip label
 * is configured, and both report a skip to analytics.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.UpdateConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForceUpdateActivity extends BaseActivity {

    @Inject
    public OverrideStrings bamstr;
    @Inject
    public ConfigManager configManager;

    @BindView(R.id.download_button)
    Button downloadButton;
    @BindView(R.id.cancel_button)
    Button cancelButton;
    @BindView(R.id.updateMessage)
    TextView updateMessage;

    /**
     * Set only when onCreate gets non-null metadata. The click and back handlers read it without a
     * null check.
     */
    UpdateConfig updateConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_fragment);
        // Touches outside the window do not close the prompt.
        setFinishOnTouchOutside(false);
        // Binding must happen before the views are filled below.
        ButterKnife.bind(this);

        if (configManager == null || configManager.getAppConfig() == null) {
            finish();
            return;
        }

        updateConfig = configManager.getAppConfig().getForceUpdateMetaData();

        if(updateConfig != null) {
            final Resources resources = getResources();
            final String packageName = getPackageName();
            int resId;

            // getIdentifier returns 0 when no string resource has that name. For example,
            // "update_title" matching a resource gives a nonzero id and the OverrideStrings text,
            // while "<b>Update</b>" gives 0 and is rendered as HTML.
            resId = resources.getIdentifier(updateConfig.getForceUpdateTitle(), "string", packageName);
            setTitle(resId == 0 ? Html.fromHtml(updateConfig.getForceUpdateTitle()) : bamstr.getString(resId));

            resId = resources.getIdentifier(updateConfig.getForceUpdateBody(), "string", packageName);
            updateMessage.setText(resId == 0 ? Html.fromHtml(updateConfig.getForceUpdateBody()) : bamstr.getString(resId));

            resId = resources.getIdentifier(updateConfig.getForceUpdateButtonTitle(), "string", packageName);
            downloadButton.setText(resId == 0 ? Html.fromHtml(updateConfig.getForceUpdateButtonTitle()) : bamstr.getString(resId));

            // A null or empty skip label hides the cancel button, and onBackPressed then ignores
            // back as well.
            if(TextUtils.isEmpty(updateConfig.getForceUpdateOptionalSkipButton())) {
                cancelButton.setVisibility(View.GONE);
            } else {
                resId = resources.getIdentifier(updateConfig.getForceUpdateOptionalSkipButton(), "string", packageName);
                cancelButton.setText(resId == 0 ? Html.fromHtml(updateConfig.getForceUpdateOptionalSkipButton()) : bamstr.getString(resId));
            }

            Map<String, Object> params = new HashMap<>();
            // Sent once each time the prompt is built with valid metadata.
            params.put("updateAppMessageShown", 1);
            analyticsTracker.trackEvent("Update App Message Shown", params, true);
        } else {
            finish();
            return;
        }
    }

    @OnClick(R.id.download_button)
    public void openAppStore() {
        // With an empty link, the button does nothing and no event is tracked.
        if(!TextUtils.isEmpty(updateConfig.getForceUpdateLink())) {
            Map<String, Object> params = new HashMap<>();
            params.put("updateAppMessageYesButtonClick", 1);
            analyticsTracker.trackEvent("Update App Message Yes Button Click", params, true);
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The link goes through the same rule as the labels: a matching string resource
            // supplies the URI, and otherwise the raw value is parsed.
            int resId = getResources().getIdentifier(updateConfig.getForceUpdateLink(), "string", getPackageName());
            i.setData(Uri.parse(resId == 0 ? updateConfig.getForceUpdateLink() : bamstr.getString(resId)));
            startActivity(i);
        }
    }

    @OnClick(R.id.cancel_button)
    public void cancelView() {
        analyticsTracker.trackSkip();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Without a skip label, back is swallowed, so the prompt cannot be dismissed this way.
        if(!TextUtils.isEmpty(updateConfig.getForceUpdateOptionalSkipButton())) {
            analyticsTracker.trackSkip();
            super.onBackPressed();
        }
    }

    @Override
    public final boolean isCloseable() {
        return false;
    }

    /**
     * New intents sent to a running instance are ignored, and super is not called.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //no-op
    }
}
