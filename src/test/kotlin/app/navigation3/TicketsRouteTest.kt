package app.navigation3

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.domain.Team2
import app.navigation4.navigateTo
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routes.routeDestinations
import standin.DataServer
import testing.showRoutes

/**
 * The `ticketmaster/{team}` route opens the club's tickets screen, which sets the tickets SDK up and,
 * with nobody signed in, starts the SDK's login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsRouteTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer

    @Before
    fun startServer() {
        val data = folder.newFolder("data")
        data.resolve("presence-sdk").mkdirs()
        data.resolve("presence-sdk/keys").writeText(
            """{"teamConsumerKey":"njd","teamConsumerSecret":"Devils","teamRedirectURL":"https://www.example.com/",
               "teamApiKey":"key","locale":"en-us","hostLoginModernAccountsEnabled":"false",
               "archticsLoginModernAccountsEnabled":"false","mfxLoginModernAccountsEnabled":"false"}"""
        )
        server = DataServer(data).start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theTicketsRouteStartsTheLoginScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.dranotix.tickets.R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        val navController = activity.showRoutes { routeDestinations() }

        navController.navigateTo(TicketmasterTeamDestination(Team2.NEW_JERSEY_DEVILS, arrayListOf("venueDirections"), "club.example/tickets", "sdk-key"))

        var started: android.content.Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            Thread.sleep(20)
        }
        assertEquals(FederatedLoginScreen::class.java.name, started?.component?.className)
    }
}
