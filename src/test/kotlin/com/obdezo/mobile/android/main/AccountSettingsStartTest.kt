package com.obdezo.mobile.android.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.domain.Team2
import app.settings.AccountTokenStore
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import app.teams4.FavoriteTeamsManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import java.io.File

/**
 * Create account from the app's start: a returning user opens More, taps the settings' sign-in
 * button and fills the create-account form; the stand-in server takes the registration and the
 * sign-in (`rest/v1`, `oauth/v2/token` in the data folder).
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
    fun anAccountCreatedFromSettingsIsSignedIn() {
        val koin = GlobalContext.get()
        runBlocking {
            with(koin.get<SettingsStore>()) { context.settingsPreferences.edit { it.setFinishedFlag(true) } }
            // A known favourite team hides the form's team choice.
            koin.get<FavoriteTeamsManager>().setFavoriteTeam(Team2.BOSTON_BRUINS)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tap { "More" in it.texts() }
        tap { "Sign in or create account" in it.texts() }

        tap { it.tag() == "CreateAccountButton" }
        awaitNode { "Enter your email address." in it.texts() }

        type("EmailField", "fan@example.com")
        type("PasswordField", "secret-pass")
        type("ConfirmPasswordField", "secret-pass")
        // The country field opens its list in a dialog.
        val field = awaitNode { it.tag() == "Country Dropdown" }
        val overlay = field.parent!!.children.let { it[it.indexOfFirst { c -> c.id == field.id } + 1] }
        tap { it.id == overlay.id }
        tap { "Canada" in it.texts() }
        tap { it.tag() == "CreateAccountButton" }

        // Back on the settings page, signed in with the server's token.
        awaitNode(20_000) { "Hide scores" in it.texts() }
        assertEquals("user-token-1", runBlocking { koin.get<AccountTokenStore>().getUserToken() })
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)

    /** Every Compose node of every window (the activity's and its dialogs'). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return views.filterIsInstance<View>().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun awaitNode(timeout: Long = 10_000, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            nodes().firstOrNull(match)?.let { return it }
            assertTrue("not shown: ${nodes().flatMap { it.texts() }}", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    /** Clicks the node that [match]es, or the clickable node holding it. */
    private fun tap(match: (SemanticsNode) -> Boolean) {
        val node = generateSequence(awaitNode(match = match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(tag: String, text: String) {
        awaitNode { it.tag() == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
