package com.obdezo.gc1112.free.samsung.widgets.news;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.ContentApi;
import unnamed.NewsRemoteViewsFactory;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

public class NewsWidgetService extends RemoteViewsService {

    @Inject
    public ContentApi contentApi;

    @Inject
    public OverrideStrings overrideStrings;

    @Inject
    public User user;

    @Inject
    public PreferencesHelper preferencesHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate(), so the injected fields are null until then.
        // onGetViewFactory relies on them being set.
        AndroidInjection.inject(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The user's location type is read once, when the factory is created.
        return new NewsRemoteViewsFactory(getApplicationContext(), intent, contentApi, overrideStrings, user.getUserLocationType(), preferencesHelper);
    }
}
