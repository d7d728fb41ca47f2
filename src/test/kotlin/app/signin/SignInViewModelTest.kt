/*
 * Signs in through SignInViewModel against a DataServer that serves a token file from a temporary
 * folder. An empty submit must give the empty username and password errors, in that order. After
 * email and password are filled in, a second submit must send PopBackStackRoute as the first
 * navigation event and leave the served token in AccountTokenStore. The navigation event is
 * collected on an IO coroutine started before any action is sent.
 */
package app.signin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.data.AuthRepository
import app.analytics2.AnalyticsLogger
import app.auth.state.AccountAction
import app.auth.state.FormValidationError
import app.auth.state.LoginState
import app.navigation3.PopBackStackRoute
import app.navigation4.NavigatorBase
import app.settings.AccountTokenStore
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.settings3.SettingsStateLoader
import app.toggle.StatePresenter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import zu.AuthService
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun signInAgainstTheServerStoresTheTokenAndLeavesTheForm() {
        // The nested directories must exist first, since newFile creates only the file and fails
        // when its parent is missing.
        folder.newFolder("oauth", "v2")
        folder.newFile("oauth/v2/token.json").writeText("""{"access_token":"user-token-2","expires_in":3600}""")
        server = DataServer(folder.root).start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val api = Retrofit.Builder().baseUrl(server!!.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(AuthService::class.java)
        val tokens = AccountTokenStore(context)
        val reporterOff = object : SettingsConfigurationProvider {
            override fun isEnabled() = false
        }
        // AuthRepository gets the AuthService on the local server and the token store that is
        // checked at the end.
        val viewModel = SignInViewModel(
            SettingsStateLoader(SettingsStore(context)),
            AnalyticsLogger(StatePresenter(), reporterOff),
            FirebaseUserPropertiesHandler(FlagHolder(false)),
            AuthRepository(api, tokens, Gson(), "client-key")
        )
        // Emits on an IO coroutine and blocks until emit returns, so each action is handed over
        // before the next is sent.
        fun send(action: AccountAction) {
            val job = CoroutineScope(Dispatchers.IO).launch { viewModel.actions.emit(action) }
            awaitUntil { job.isCompleted }
        }
        var destination: NavigatorBase? = null
        // first takes one event and ends the coroutine; until then destination stays null.
        CoroutineScope(Dispatchers.IO).launch { destination = viewModel.navigationEvents.first() }

        send(AccountAction.Load(showOnBoardingNavigation = false))
        send(AccountAction.Submit)
        // The cast assumes the Load action has already put the state into Loaded.
        awaitUntil { (viewModel.uiState.value as LoginState.Loaded).formValidationErrors.isNotEmpty() }
        assertEquals(
            listOf(FormValidationError.EMPTY_USERNAME, FormValidationError.EMPTY_PASSWORD),
            (viewModel.uiState.value as LoginState.Loaded).formValidationErrors
        )

        send(AccountAction.UpdateEmail("fan@example.com"))
        send(AccountAction.UpdatePassword("secret"))
        send(AccountAction.Submit)
        awaitUntil { destination != null }

        assertEquals(PopBackStackRoute.instance, destination)
        // The value is the access_token of the served file, so it came from the server's answer.
        assertEquals("user-token-2", runBlocking { tokens.getUserToken() })
    }
}
