package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.presence.SecureEntryView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView
import com.obdezo.mobile.android.main.MainActivity
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import java.io.File
import java.nio.file.Files

/*
 * The tickets path from the app's start, on the stand-in server's data folder:
 * a link to the club page's tickets tab, the login SDK's screen, the signed-in event list, an
 * event's tickets screen. Tests calling these run with @GraphicsMode(NATIVE) (the window is drawn).
 */

/** Acts on the first merged node showing [text] that has [action]. */
fun <T : Function<Boolean>> act(view: View, text: String, action: SemanticsPropertyKey<AccessibilityAction<T>>): T {
    val node = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(action) != null }
    return node.config[action].action!!
}

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

fun viewTexts(view: View): List<String> = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

/**
 * Idles the main looper and draws [window] each round, until [condition] holds: Robolectric
 * draws no frames, and Compose measures the views it holds (the tickets screen's fragments)
 * only when its view is drawn. Fails when it does not hold within 30 s.
 */
fun waitFor(window: View? = null, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() >= end) throw AssertionError("condition not met within 30 s")
        shadowOf(Looper.getMainLooper()).idle()
        window?.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        Thread.sleep(20)
    }
}

/**
 * Starts the app on the club page's tickets tab, signs in on the login SDK's screen with the
 * stand-in server's member/login and waits until the signed-in user's events are listed.
 */
fun signInFromClubTickets(): MainActivity {
    val (activity, login) = startClubTickets()
    assertEquals(FederatedLoginScreen::class.java.name, login.component?.className)

    val screen = Robolectric.buildActivity(FederatedLoginScreen::class.java, login).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    act(screen.window.decorView, "Email", SemanticsActions.SetText)(AnnotatedString("fan@example.com"))
    act(screen.window.decorView, "Password", SemanticsActions.SetText)(AnnotatedString("secret"))
    shadowOf(Looper.getMainLooper()).idle()
    act(screen.window.decorView, "Sign in to NJD", SemanticsActions.OnClick)()
    waitFor { screen.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    listSignedInEvents(activity, login, screen)
    return activity
}

/**
 * Starts the app on the club page's tickets tab (the tab shows the tickets screen, which starts
 * the login SDK's screen): the app's activity and the login screen's intent.
 */
fun startClubTickets(): Pair<MainActivity, Intent> {
    val activity = startAsReturningUser("league://club?club=NJD&section=tickets")
    var login: Intent? = null
    waitFor { login = shadowOf(activity).nextStartedActivityForResult?.intent; login != null }
    return activity to login!!
}

/**
 * Hands the finished login [screen]'s result for [login] back to [activity] and waits until the
 * signed-in user's events ("Home opener") are listed.
 */
fun listSignedInEvents(activity: Activity, login: Intent, screen: Activity) {
    // Picasso's context provider comes from its library manifest, which this build does not merge.
    Picasso.setSingletonInstance(Picasso.Builder(activity).build())
    shadowOf(activity).receiveResult(login, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    waitFor(activity.window.decorView) { "Home opener" in viewTexts(activity.window.decorView) }
}

/**
 * Taps the listed event [name] and starts the tickets screen it opens, once it shows its first
 * ticket. No browser with custom tabs is installed (the wallet's service does not bind).
 */
fun openEventTickets(activity: Activity, name: String = "Home opener"): EventTicketsView {
    shadowOf(activity.application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    var row = allViews(activity.window.decorView).first { it is TextView && it.text.toString() == name }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    var opened: Intent? = null
    while (opened?.component?.className != EventTicketsView::class.java.name) opened = shadowOf(activity).nextStartedActivity!!
    val tickets = Robolectric.buildActivity(EventTicketsView::class.java, opened).setup().get()
    waitFor { viewTexts(tickets.window.decorView).isNotEmpty() }
    return tickets
}

/**
 * Taps the first shown ticket's barcode control on the tickets screen and starts the ticket
 * access screen it opens, once that shows the ticket's barcode: the screen and the barcode view.
 */
fun openFirstBarcode(tickets: EventTicketsView): Pair<TmxTicketAccessPagerView, SecureEntryView> {
    val opened = tapFirstBarcode(tickets)
    assertEquals(TmxTicketAccessPagerView::class.java.name, opened.component?.className)
    val access = Robolectric.buildActivity(TmxTicketAccessPagerView::class.java, opened).setup().get()
    var barcode: SecureEntryView? = null
    waitFor(access.window.decorView) {
        barcode = allViews(access.window.decorView).filterIsInstance<SecureEntryView>().firstOrNull { it.isShown }
        barcode != null
    }
    return access to barcode!!
}

/**
 * Taps the first shown ticket's barcode control on the tickets screen: the intent it starts for a
 * result (the ticket access screen, or first the MFA screen where the host's MFA is on).
 */
fun tapFirstBarcode(tickets: EventTicketsView): Intent {
    waitFor(tickets.window.decorView) { allViews(tickets.window.decorView).any { it.id == R.id.tickets_view_barcode_id && it.isShown } }
    allViews(tickets.window.decorView).first { it.id == R.id.tickets_view_barcode_id && it.isShown }.performClick()
    return shadowOf(tickets).nextStartedActivityForResult.intent
}

/**
 * The stand-in server on the shared data folder with the files of [overlay] laid over a copy of
 * it: the server answers a path with one file, so ticket states the shared event list does not
 * hold (a second event, a sent ticket, an invite) come from a folder of their own.
 */
fun serveDataWith(overlay: String): DataServer = DataServer(dataWith(overlay)).start()

/** A copy of the shared data folder (or of [from]) with the files of [overlay], if any, laid over it. */
fun dataWith(overlay: String?, from: String = "src/test/resources/data"): File {
    val data = Files.createTempDirectory("data").toFile()
    File(from).copyRecursively(data)
    if (overlay != null) File(overlay).copyRecursively(data, overwrite = true)
    return data
}
