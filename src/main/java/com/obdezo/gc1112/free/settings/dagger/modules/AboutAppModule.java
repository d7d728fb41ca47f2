/*
 * Wires the about screen for Dagger: the fragment is bound as the view, and the interactor and
 * presenter are built by hand from the app graph's context, strings, device helper and push
 * settings. None of the methods carries a scope annotation, so each request for the presenter or
 * interactor builds a new one.
 */
package com.obdezo.gc1112.free.settings.dagger.modules;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import com.obdezo.gc1112.free.settings.interactors.AboutAppInteractor;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenter;
import com.obdezo.gc1112.free.settings.presenters.AboutAppView;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The about screen's graph: the fragment is the view its presenter drives; the presenter reads the
 * app's information and the e-mail report through its interactor.
 */
@Module
public abstract class AboutAppModule {

    /**
     * Abstract binding with no body: wherever AboutAppView is asked for, Dagger hands over the
     * AboutAppFragment instance in the graph.
     */
    @Binds
    abstract AboutAppView bindView(AboutAppFragment screen);

    @Provides
    static AboutAppInteractor provideInteractor(Context context, OverrideStrings overrideStrings,
                                                DeviceHelperNonStaticAdapter deviceHelper,
                                                PushNotificationSettings pushNotificationSettings) {
        return new AboutAppInteractor(context, overrideStrings, deviceHelper, pushNotificationSettings);
    }

    @Provides
    static AboutAppPresenter providePresenter(AboutAppView view, AboutAppInteractor interactor) {
        return new AboutAppPresenter(view, interactor);
    }
}
