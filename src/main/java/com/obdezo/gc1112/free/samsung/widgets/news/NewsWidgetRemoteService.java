/*
 * Supplies the adapter for the news widget's list. The service is injected on creation. Each
 * factory request then builds a NewsViewsFactory from the injected API client, string provider and
 * access policy, together with the requesting intent.
 */
package com.obdezo.gc1112.free.samsung.widgets.news;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import unnamed.ApiClient;
import dagger.android.AndroidInjection;

public class NewsWidgetRemoteService extends RemoteViewsService {

    @Inject ApiClient widgetData;
    @Inject StringProvider stringsProvider;
    @Inject User currentUser;
    @Inject AccessPolicy resourceProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsViewsFactory(getApplicationContext(), intent, widgetData, stringsProvider, resourceProvider);
    }
}
