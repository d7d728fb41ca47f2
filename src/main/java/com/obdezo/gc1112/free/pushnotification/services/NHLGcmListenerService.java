/*
 * Copies each push message's bundle into a string map and passes it to a new PushMessageHandler
 * built from the injected collaborators. The injected fields stay null until onCreate runs the
 * injector, so any message handling depends on onCreate having completed first.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import android.os.Bundle;
import android.os.Handler;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.google.android.gms.gcm.GcmListenerService;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.pushnotification.PushMessageHandler;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

/**
 * Receives push messages from the older push service and hands their data to the push message
 * handler.
 */
public class NHLGcmListenerService extends GcmListenerService {

    @Inject
    ConfigManager configManager;
    @Inject
    PreferencesHelper prefsHelper;
    @Inject
    IContentApi contentApi;
    @Inject
    OverrideStrings overrideStrings;
    @Inject
    TeamResourceHelper resourceHelper;
    @Inject
    ClubListManager clubListManager;
    @Inject
    User user;

    private final Handler mainUIHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes after super.onCreate so the base service is set up, and it must finish
        // before onMessageReceived reads the fields.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onMessageReceived(final String from, final Bundle data) {
        Map<String, String> values = new HashMap<>();
        for (String key : data.keySet()) {
            // Bundle.getString returns null for a key whose value is not a String, so such entries
            // reach the handler as null values.
            values.put(key, data.getString(key));
        }
        // A fresh handler is built for every message, so no handler state carries over between
        // messages.
        new PushMessageHandler(this, prefsHelper, contentApi, overrideStrings, resourceHelper, clubListManager)
                .handleMessage(values);
    }
}
