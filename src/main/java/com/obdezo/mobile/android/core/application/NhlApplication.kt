/*
 * Application entry point: when the process starts, it sets default analytics event parameters and
 * then starts Koin with the Android logger, the application context and every dependency module
 * the app resolves from. Analytics is configured first through the static AnalyticsProvider, so it
 * does not rely on the container. Any component that injects through Koin depends on onCreate
 * having run, which Android ensures happens before activities or services are created.
 */
package com.obdezo.mobile.android.core.application

import android.app.Application
import androidx.core.os.bundleOf
import app.analytics.AnalyticsProvider
import io.appModule as ioAppModule
import app.module as bsAppModule
import app.remoteconfig.RemoteConfigModules
import app.di2.networkModule
import zm.HockeyTechServiceModules
import app.di6.appModule as hwAppModule
import app.di4.AppModules as GrAppModules
import app.di.AppModules as BtAppModules
import app.di7.DiModules
import app.di5.appModule as huAppModule
import di.AppModules as QtAppModules
import app.di8.AppModules as YtAppModules
import app.di3.appModule as dnAppModule
import app.di9.AppModule as ZnAppModule
import app.gamecenter.di.GameCenterModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class NhlApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The build number is attached to every analytics event as a default parameter under the
        // key build_number.
        val build = bundleOf("build_number" to 14150101)
        AnalyticsProvider.analytics.setDefaultEventParameters(build)

        // startKoin may run only once per process, because a second call throws, so container
        // setup must stay in onCreate.
        startKoin {
            androidLogger()
            androidContext(this@NhlApplication)

            modules(
                ioAppModule,
                bsAppModule,
                RemoteConfigModules.remoteConfigModule,
                networkModule,
                HockeyTechServiceModules.hockeyTechModule(
                    prodAccountApiKey = "YOUR_PROD_ACCOUNT_API_KEY",
                    stagingAccountApiKey = "null",
                    stagingPlayoffsAccountApiKey = "null"
                ),
                hwAppModule,
                GrAppModules.appModule,
                BtAppModules.appModule,
                DiModules.appModule,
                huAppModule,
                QtAppModules.appModule,
                YtAppModules.koinModule,
                dnAppModule,
                ZnAppModule.appModule,
                GameCenterModule.gameCenterModule
            )
        }
    }
}
