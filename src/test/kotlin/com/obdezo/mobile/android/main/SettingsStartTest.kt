package com.obdezo.mobile.android.main

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.domain.Team2
import app.notifications2.NotificationPreferenceFetcher
import app.settings.NotificationType.NotificationKind
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.WindowNodes
import testing.startAsReturningUser

/**
 * Issue 7's pages from the app's start (the manifest's NhlApplication, MainActivity, the stand-in
 * server on src/test/resources/data): a returning user's More tab with each settings page (and a
 * team's notification kinds on the notifications page). One test a class: a second app start in
 * the same test JVM at times stays blank (see AccountSettingsStartTest for the first start).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    @get:Rule
    val server = AppServer()
    private val koin get() = GlobalContext.get()

    @Test
    fun eachSettingsPageOpensFromTheMoreTab() {
        // Granted, so the notifications page asks for nothing.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startAsReturningUser()
        with(WindowNodes(activity)) {
            awaitText("More", timeout = 30_000)
            tapText("More")
            // Notifications, then a team's kinds: its goals switch is stored. (The goal horn row shows
            // only with the app's FlagHolder on; as built it is off.)
            tapText("Notifications")
            tapText("Anaheim Ducks")
            val row = generateSequence(awaitText("Goals")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            val switch = generateSequence(listOf(row)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .first { SemanticsProperties.ToggleableState in it.config }
            tap { it.id == switch.id }
            val kinds = koin.get<NotificationPreferenceFetcher>()
            awaitUntil { runBlocking { kinds.fetchPreferenceMap(Team2.ANAHEIM_DUCKS) }[NotificationKind.GOAL] == true }
            listOf("All notifications", "Hide scores").forEach {
                activity.onBackPressedDispatcher.onBackPressed()
                awaitText(it)
            }
            listOf(
                "Followed teams" to "Anaheim Ducks",
                "Default tab" to "Default Tab",
                "About the app" to "Reset app",
                "Sign in or create account" to "Confirm password",
            ).forEach { (item, shown) ->
                tapText(item)
                awaitText(shown)
                activity.onBackPressedDispatcher.onBackPressed()
                awaitText("Hide scores")
            }
        }
    }
}
