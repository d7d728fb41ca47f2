package com.obdezo.mobile.android.main

import androidx.datastore.preferences.core.edit
import app.domain.Team2
import app.settings.AccountTokenStore
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import app.teams4.FavoriteTeamsManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.DataServer
import testing.WindowNodes
import java.io.File

/**
 * Create account from the app's start: a returning user opens More, taps the settings' sign-in
 * button and fills the create-account form; the stand-in server takes the registration and the
 * sign-in (`rest/v1`, `oauth/v2/token` in the data folder), and settings then offer My Account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsStartTest {
    private val server = DataServer(File("src/test/resources/data")).start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun anAccountCreatedFromSettingsIsSignedInAndOpensMyAccount() {
        val koin = GlobalContext.get()
        runBlocking {
            with(koin.get<SettingsStore>()) { context.settingsPreferences.edit { it.setFinishedFlag(true) } }
            // A known favourite team hides the form's team choice.
            koin.get<FavoriteTeamsManager>().setFavoriteTeam(Team2.BOSTON_BRUINS)
        }
        with(WindowNodes(Robolectric.buildActivity(MainActivity::class.java).setup().get())) {
            tapText("More")
            tapText("Sign in or create account")

            tap { it.tag() == "CreateAccountButton" }
            awaitText("Enter your email address.")

            type("EmailField", "fan@example.com")
            type("PasswordField", "secret-pass")
            type("ConfirmPasswordField", "secret-pass")
            // The country field opens its list in a dialog.
            val field = awaitNode { it.tag() == "Country Dropdown" }
            val overlay = field.parent!!.children.let { it[it.indexOfFirst { c -> c.id == field.id } + 1] }
            tap { it.id == overlay.id }
            tapText("Canada")
            tap { it.tag() == "CreateAccountButton" }

            // Back on the settings page, signed in with the server's token.
            tapText("My account")
            awaitText("Sign out")
        }
        assertEquals("user-token-1", runBlocking { koin.get<AccountTokenStore>().getUserToken() })
    }
}
