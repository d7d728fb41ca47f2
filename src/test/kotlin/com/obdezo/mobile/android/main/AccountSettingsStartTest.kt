package com.obdezo.mobile.android.main

import app.settings.AccountTokenStore
import app.settings.SettingsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.WindowNodes

/**
 * A first start from the app's start: What's New, the followed teams (skipped), the permissions,
 * and create account, whose form refuses an empty email and then registers and signs in on the
 * stand-in server (`rest/v1`, `oauth/v2/token` in the data folder); onboarding ends on the start
 * tab, and the More tab's settings offer My Account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aFirstStartCreatesAnAccountAndEndsOnHomeSignedIn() {
        val koin = GlobalContext.get()
        with(WindowNodes(Robolectric.buildActivity(MainActivity::class.java).setup().get())) {
            tapText("Get started")
            awaitText("Follow your teams")
            tapText("Skip")
            awaitText("Location")
            tapText("Sign up")

            tap { it.tag() == "CreateAccountButton" }
            awaitText("Enter your email address.")

            type("EmailField", "fan@example.com")
            type("PasswordField", "secret-pass")
            type("ConfirmPasswordField", "secret-pass")
            // Each choice opens its list in a dialog from the field's overlay.
            listOf("Country Dropdown" to "Canada", "Favourite team Dropdown" to "Anaheim Ducks").forEach { (tag, item) ->
                val field = awaitNode { it.tag() == tag }
                val overlay = field.parent!!.children.let { it[it.indexOfFirst { c -> c.id == field.id } + 1] }
                tap { it.id == overlay.id }
                tapText(item)
            }
            tap { it.tag() == "CreateAccountButton" }

            // Onboarding ends on the start tab; settings now offer My Account.
            awaitText("Scores", timeout = 20_000)
            tapText("More")
            tapText("My account")
            awaitText("Sign out")
        }
        assertEquals("user-token-1", runBlocking { koin.get<AccountTokenStore>().getUserToken() })
        assertTrue(runBlocking { koin.get<SettingsStore>().isOnBoardingFinished() })
    }
}
