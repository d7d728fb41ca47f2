package phone.tix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.presencesdk.PresenceSDK
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import phone.start.PhoneTest
import testing.act
import testing.composeRoots
import testing.openEventTickets
import testing.openFirstBarcode
import testing.viewTexts

/**
 * The older phone app's Presence host, from the program's deep link: a team's
 * `ticketmaster` link goes through the splash's setup to `DeepLinkRoutingActivity`, which opens
 * `PresenceSdkHostActivity`; the host starts the older tickets SDK's façade, which asks the user
 * to sign in (the login SDK's screen), then lists the user's events (the stand-in server's
 * `tmx-prod` answers, made by hand).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PresenceHostTest : PhoneTest() {

    @Test
    fun theTicketmasterLinkStartsTheSdksSignInWhichRefusesAnEmptyPasswordThenListsTheEvents() {
        val (host, login) = openHost()
        val screen = phone.show(login).also { phone.idle() }
        text(screen, "Email", "fan@example.com")
        signInButton(screen)()
        phone.await("the empty password refused") { "Wrong email or password. Please try again" in composeTexts(screen) }
        assertFalse(screen.isFinishing)

        text(screen, "Password", "secret")
        signInButton(screen)()
        phone.await("the sign-in accepted") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(host).receiveResult(login, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        phone.await("the user's events") { "Home opener" in shownTexts(host) }
        assertTrue(PresenceSDK.getPresenceSDK(host).isLoggedIn())
        assertEquals(View.VISIBLE, host.findViewById<Button>(R.id.btn_sign_out).visibility)
    }

    @Test
    fun anEventOfTheListShowsItsTicketsAndATicketsBarcode() {
        val host = signedIn()
        val (_, barcode) = openFirstBarcode(openEventTickets(host))
        assertEquals("483920175564", barcode.token)
    }

    @Test
    fun theHostsSignOutButtonSignsTheUserOut() {
        val host = signedIn()
        assertTrue(PresenceSDK.getPresenceSDK(host).isLoggedIn())
        host.findViewById<Button>(R.id.btn_sign_out).performClick()
        phone.await("the user signed out") { !PresenceSDK.getPresenceSDK(host).isLoggedIn() }
        assertFalse(PresenceSDK.getPresenceSDK(host).isLoggedIn())
    }

    @Test
    fun aTeamWithoutATicketAccountClosesTheHostWithItsInitializationError() {
        // The app config's tickets settings give team 1 no account: the SDK refuses its empty consumer key.
        val host = phone.open("nhl://team/1/ticketmaster") { it is PresenceSdkHostActivity }
        phone.await("the host closed") { host.isFinishing }
        assertEquals("TM initialization error", ShadowToast.getTextOfLatestToast())
        assertTrue("no login screen over the host", phone.top === host)
    }

    /** Opens team 6's `ticketmaster` link; returns the host once its SDK asks for a sign-in, with that screen's intent. */
    private fun openHost(): Pair<PresenceSdkHostActivity, Intent> {
        // Picasso's context provider comes from its library manifest, which this build does not merge
        // (the event list's images); a second set is refused.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(phone.app).build()) }
        val host = phone.open("nhl://team/6/ticketmaster") { it is PresenceSdkHostActivity } as PresenceSdkHostActivity
        val login = phone.awaitStart("the SDK's login screen") { it.component?.className == FederatedLoginScreen::class.java.name }
        return host to login
    }

    /** The host once the user has signed in on the SDK's login screen and the events are listed. */
    private fun signedIn(): PresenceSdkHostActivity {
        val (host, login) = openHost()
        val screen = phone.show(login).also { phone.idle() }
        text(screen, "Email", "fan@example.com")
        text(screen, "Password", "secret")
        signInButton(screen)()
        phone.await("the sign-in accepted") { screen.isFinishing }
        shadowOf(host).receiveResult(login, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        phone.await("the user's events") { "Home opener" in shownTexts(host) }
        return host
    }

    private fun text(screen: Activity, field: String, value: String) {
        act(screen.window.decorView, field, SemanticsActions.SetText)(AnnotatedString(value))
    }

    /** The login screen's "Sign in to <team>" button. */
    private fun signInButton(screen: Activity): () -> Boolean {
        val label = phone.await("the sign-in button") { composeTexts(screen).firstOrNull { it.startsWith("Sign in to ") } }
        return act(screen.window.decorView, label, SemanticsActions.OnClick)
    }

    private fun composeTexts(screen: Activity): List<String> =
        composeRoots(screen.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The event list is a Compose list in the host's views: drawn each round so that it lays its rows out. */
    private fun shownTexts(host: Activity): List<String> {
        val window = host.window.decorView
        window.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)))
        return viewTexts(window)
    }
}
