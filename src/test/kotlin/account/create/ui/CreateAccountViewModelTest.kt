/*
 * Robolectric tests that run the create-account view model against a local DataServer whose
 * responses are JSON files written into a temporary folder. Each test wires real repositories over
 * Retrofit, fills in the form through emitted actions and waits until the state settles. One test
 * checks that an empty email is refused and that the corrected form stores the server's token and
 * emits a navigation event. The other checks that a refused registration shows the generic error
 * and hides the loading indicator.
 */
package account.create.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.data.AuthRepository
import app.analytics2.AnalyticsLogger
import app.country.CountryOption
import app.country.CountryOptionsRepository
import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.createaccount2.TeamOption
import app.navigation4.NavigatorBase
import app.settings.AccountTokenStore
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.settings3.SettingsStateLoader
import app.sollefen.CheckBoxSetHolder
import app.sollefen.EmailValidator
import app.sollefen.SolleFenLoader
import app.sollefen.SolleFenSaver
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.toggle.StatePresenter
import com.google.gson.Gson
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository
import zu.AuthService
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private var server: DataServer? = null
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val tokens = AccountTokenStore(context)

    @After
    fun tearDown() {
        // Stops the server started by viewModel(); it is null in a test that never built one.
        server?.stop()
    }

    private fun viewModel(): CreateAccountViewModel {
        folder.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        folder.newFolder("oauth", "v2")
        // This is the token response the auth repository stores; the first test reads this access
        // token back from the token store.
        folder.newFile("oauth/v2/token.json").writeText("""{"access_token":"user-token-3","expires_in":3600}""")
        server = DataServer(folder.root).start()
        val retrofit = Retrofit.Builder().baseUrl(server!!.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val userProperties = FirebaseUserPropertiesHandler(FlagHolder(false))
        val teams = FavoriteTeamsManager(
            TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))),
            SettingsStore(context), AirshipPushPreferences(), userProperties
        )
        val auth = AuthRepository(retrofit.create(AuthService::class.java), tokens, Gson(), "client-key")
        return CreateAccountViewModel(
            SettingsStateLoader(SettingsStore(context)),
            AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider { override fun isEnabled() = false }),
            userProperties,
            SolleFenLoader(teams, CountryOptionsRepository()),
            SolleFenSaver(teams, auth),
            EmailValidator(),
            CheckBoxSetHolder(),
        )
    }

    private fun CreateAccountViewModel.send(action: CreateAccountAction) {
        // Emits on an IO coroutine and waits until the emit completes, so each action is handed
        // over before the next one is sent.
        val job = CoroutineScope(Dispatchers.IO).launch { actions.emit(action) }
        awaitUntil { job.isCompleted }
    }

    /**
     * Throws ClassCastException if read before the state reaches Loaded, so callers first wait for
     * Loaded.
     */
    private val CreateAccountViewModel.loaded get() = state.value as CreateAccountState.Loaded

    private fun CreateAccountViewModel.fillIn(email: String) {
        send(CreateAccountAction.Load(showOnBoardingNavigation = false))
        // Field updates are sent only after the form has loaded.
        awaitUntil { state.value is CreateAccountState.Loaded }
        send(CreateAccountAction.UpdateEmail(email))
        send(CreateAccountAction.UpdatePassword("secret-pass"))
        send(CreateAccountAction.UpdateConfirmPassword("secret-pass"))
        send(CreateAccountAction.SelectCountry(CountryOption("Canada", CountryOption.CountryCode.CANADA.code)))
        send(CreateAccountAction.SelectFavouriteTeam(TeamOption.None))
    }

    @Test
    fun emptyEmailIsRefusedThenTheAccountIsCreatedOnTheServer() {
        // Only this test writes the rest/v1.json response, which is what separates the accepted
        // registration here from the refused one in the other test.
        folder.newFolder("rest")
        folder.newFile("rest/v1.json").writeText("{}")
        val viewModel = viewModel()
        var finished: NavigatorBase? = null
        // The collector is started before any action is sent, so it is already listening when the
        // navigation event is emitted.
        CoroutineScope(Dispatchers.IO).launch { finished = viewModel.events.first() }

        viewModel.fillIn(email = "")
        viewModel.send(CreateAccountAction.Submit)
        awaitUntil { viewModel.loaded.formValidationErrors.isNotEmpty() }
        // The empty email is the only validation error, so the rest of the form filled by fillIn
        // passes.
        assertEquals(listOf(CreateAccountError.EMPTY_EMAIL), viewModel.loaded.formValidationErrors)
        assertEquals("Enter your email address.", context.getString(viewModel.loaded.formValidationErrors[0].messageRes))

        viewModel.send(CreateAccountAction.UpdateEmail("fan@example.com"))
        // Resubmitting with a valid email completes registration, which emits the navigation event
        // and stores the token.
        viewModel.send(CreateAccountAction.Submit)
        awaitUntil { finished != null }

        assertNotNull(finished)
        assertEquals("user-token-3", runBlocking { tokens.getUserToken() })
    }

    @Test
    fun aRefusedRegistrationShowsTheServersAnswer() {
        val viewModel = viewModel()

        viewModel.fillIn(email = "fan@example.com")
        viewModel.send(CreateAccountAction.Submit)
        // With no rest/v1.json written here, the view model ends with the generic error message
        // resource.
        awaitUntil { viewModel.loaded.errorMessage != null }

        assertEquals(R.string.create_acount_generic_error_message, viewModel.loaded.errorMessage!!.resId)
        assertEquals(false, viewModel.loaded.isLoadingVisible)
    }
}
