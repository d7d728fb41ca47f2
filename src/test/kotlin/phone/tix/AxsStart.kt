package phone.tix

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import unnamed.AxsTicketsHelper
import com.squareup.picasso.Picasso
import phone.start.PhoneStart

private val context: Context get() = ApplicationProvider.getApplicationContext()

/**
 * What the second ticketing SDK's screens take from library manifests this build does not merge:
 * Picasso's context provider (set once for the test JVM: a second set is refused) and WorkManager's
 * start-up initializer (the SDK's COVID notice reads its work state).
 */
private fun prepareAxs() {
    runCatching { Picasso.setSingletonInstance(Picasso.Builder(context).build()) }
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
}

/**
 * The team's `axs` link as a user who signed in to the second ticketing SDK before (its stored
 * session, with its linked Flash Seats member, which is its default one): the tickets screen, as it opens.
 */
fun openAxsSignedIn(): Activity {
    prepareAxs()
    context.getSharedPreferences("com.belrelia.sdk.core.shared_preferences", Context.MODE_PRIVATE).edit()
        .putString("access_token", """{"access_token":"axs-token","refresh_token":"axs-refresh","expires_in":14400}""")
        .putString("user_preferences", """{"userId":"axs-fan-1","email":"fan@example.com","name":{"first":"Pat","last":"Fan"},""" +
            // The member agreed to the COVID-19 notice before (its agreement record, category 2019).
            """"additionalUserAttributes":[{"key":"777001-1","value":"1893456000000","regionId":"1","category":2019}]}""")
        .putString("flash_seat_users_key", """[{"email":"fan@example.com","memberId":777001,"mobileId":5551234,"firstName":"Pat","lastName":"Fan","regionId":"1"}]""")
        // The member the sign-in picked among them (the one with the user's email and region).
        .putString("flash_seat_user_key", """{"email":"fan@example.com","memberId":777001,"mobileId":5551234,"firstName":"Pat","lastName":"Fan","regionId":"1"}""")
        .commit()
    return PhoneStart().open("nhl://team/6/axs") { it is AXSYourTicketsActivity }
}

/**
 * The team's `axs` link as a signed-out user: the tickets screen, as it opens (it shows the SDK's
 * sign-in page). The SDK keeps its session store for the process, which Robolectric's tests share:
 * an earlier test's session is signed out first (the SDK's own sign-out, once the client has set it up).
 */
fun openAxsSignedOut(start: PhoneStart = PhoneStart()): Activity {
    prepareAxs()
    AxsTicketsHelper(context).initialize()
    AXSSDK.user.signOut()
    return start.open("nhl://team/6/axs") { it is AXSYourTicketsActivity }
}
