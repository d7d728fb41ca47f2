/*
 * Hosts the Compose UI and runs app start-up around it. onCreate installs the splash screen and
 * registers Cast state and session listeners. A coroutine then syncs notification state and runs
 * repository start-up on the IO dispatcher, one after the other, before checking the launching
 * intent for a deep link to track. The splash stays up until MainScreenContent fires its callback.
 * onDestroy stops NhlMediaService, clears the Cast holder's connected flag and removes both Cast
 * listeners.
 */
package com.obdezo.mobile.android.main

import app.util.AnalyticsViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cast.CastConfigHolder
import app.cast.CastMediaController
import cast.CastStateWatcher
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.cast.framework.CastContext
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import app.main.ui.MainScreenContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.inject
import app.settings.NotificationSettingsManager
import app.settings.RepositoryCoordinator
import app.settings.startup
import app.settings.syncNotificationState
import app.util.DeepLinkTracking
import state2.FlagHolder
import app.theme.ThemeContent

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate and read in onDestroy, so onDestroy relies on onCreate having run.
     */
    private lateinit var serviceManager: CastConfigHolder
    private val startupConfig: CastMediaController by inject(CastMediaController::class.java)
    private val appSettings: FlagHolder by inject(FlagHolder::class.java)
    private val deepLinkHandler: AnalyticsViewModel by inject(AnalyticsViewModel::class.java)
    private val contentRepository: NotificationSettingsManager by inject(NotificationSettingsManager::class.java)
    private val prefetcher: RepositoryCoordinator by inject(RepositoryCoordinator::class.java)
    /**
     * The same instance is added in onCreate and removed in onDestroy, so removal matches
     * registration.
     */
    private val castStateWatcher = CastStateWatcher()

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()

        serviceManager = get(CastConfigHolder::class.java)

        startupConfig.run {
            // Cast listeners are registered here and removed in onDestroy.
            CastContext.getSharedInstance(context).addCastStateListener(castStateWatcher)
            // The context-taking lookup above initialises the shared CastContext, so this
            // no-argument lookup can find it. sessionListener belongs to CastMediaController and
            // is reached through run.
            CastContext.getSharedInstance()?.sessionManager?.addSessionManagerListener(sessionListener)
        }

        // The steps run in order: notification sync finishes before repository start-up, and both
        // finish before the deep link is checked.
        lifecycleScope.launch {
            contentRepository.also {
                withContext(Dispatchers.IO) {
                    it.syncNotificationState()
                }
            }
            prefetcher.also {
                withContext(Dispatchers.IO) {
                    it.startup()
                }
            }
            deepLinkHandler.run {
                val action: String? = intent?.action
                val data: Uri? = intent?.data
                val safeUri = data.toString()
                val isValidScheme = safeUri.startsWith("nhl://") || safeUri.startsWith("https://")
                if (action == Intent.ACTION_VIEW && data != null && isValidScheme) {
                    // Tracking runs in the view model's own scope, so cancelling the activity's
                    // lifecycle scope does not cancel it.
                    viewModelScope.launch {
                        DeepLinkTracking(this@run, data).track()
                    }
                }
            }
        }
        // Both the splash condition lambda and the content callback capture this flag; once it is
        // set to false, the splash closes at its next check.
        var keepSplashScreen = true
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }
        setContent {
            ThemeContent {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics(false) { testTagsAsResourceId = true },
                    color = MaterialTheme.colors.background,
                ) {
                    MainScreenContent {
                        keepSplashScreen = false
                    }
                }
            }
        }
        MobileAds.initialize(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The playback service is stopped together with the activity.
        stopService(Intent(this, NhlMediaService::class.java))
        serviceManager.connected = false
        startupConfig.run {
            CastContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(sessionListener)
            CastContext.getSharedInstance()?.removeCastStateListener(castStateWatcher)
        }
    }
}
