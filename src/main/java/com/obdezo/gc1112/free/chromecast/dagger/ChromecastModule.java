package com.obdezo.gc1112.free.chromecast.dagger;

import android.app.Application;

import com.calvetra.chromecast.ChromecastBridge;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app's one cast bridge (cast state, events and commands of the shared cast session).
 */
@Module
public class ChromecastModule {

    @Provides
    @Singleton
    static ChromecastBridge provideChromecastBridge(Application application) {
        return new ChromecastBridge(application);
    }
}
