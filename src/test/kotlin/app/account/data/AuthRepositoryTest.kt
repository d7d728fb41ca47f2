/*
 * Exercises AuthRepository against two kinds of AuthService. The first is a Retrofit client over a
 * DataServer started on a temporary folder that holds a token answer. The second is an in-test
 * object that records each registration body it receives. The sign-in test checks that the access
 * token from the JSON ends up in AccountTokenStore. The registration test checks that each ticked
 * consent box becomes exactly one consent entry in the payload sent.
 */
package app.account.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.model.ConsentType.ConsentKind
import app.account.model.RegistrationPayload
import app.account.model.TokenResponse
import app.settings.AccountTokenStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import zu.AuthService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This is nullable so tearDown can skip the stop when a test never started a server, as the
     * registration test doesn't.
     */
    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun signInStoresTheUserTokenTheServerAnswers() = runBlocking {
        // newFile does not create parent folders, so oauth/v2 has to exist before the token file
        // is written.
        folder.newFolder("oauth", "v2")
        folder.newFile("oauth/v2/token.json").writeText("""{"access_token":"user-token-1","expires_in":3600}""")
        // The server starts only after its file is in place.
        server = DataServer(folder.root).start()
        val api = Retrofit.Builder()
            .baseUrl(server!!.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthService::class.java)
        // The store that the repository writes the token into is the one read back in the assert.
        val tokens = AccountTokenStore(ApplicationProvider.getApplicationContext())
        val repository = AuthRepository(api, tokens, Gson(), "client-key")

        repository.loginWithPassword("fan@example.com", "secret")

        assertEquals("user-token-1", tokens.getUserToken())
    }

    @Test
    fun registrationOutsideNorthAmericaStoresTheConsentOfEachTickedBox() = runBlocking {
        val sent = mutableListOf<RegistrationPayload>()
        // The login call returns a fixed TokenResponse. The register call only appends the body,
        // so sent keeps one payload per call, in call order.
        val api = object : AuthService {
            override suspend fun login(grantType: String, username: String?, password: String?, authorization: String) =
                TokenResponse("token", 3600)

            override suspend fun register(body: RegistrationPayload, authorization: String) {
                sent += body
            }
        }
        val tokens = AccountTokenStore(ApplicationProvider.getApplicationContext())
        val repository = AuthRepository(api, tokens, Gson(), "client-key")

        // The first call ticks only the second of the three trailing flags. The second call ticks
        // only the third flag.
        repository.registerAccount("fan@example.com", "secret", "FR", null, false, true, false)
        repository.registerAccount("fan@example.com", "secret", "FR", null, false, false, true)

        // The first payload holds just the partners kind, and the second just the club-offers
        // kind. An unticked box adds no entry.
        assertEquals(listOf(ConsentKind.NHL_PARTNERS), sent[0].consentTypes.map { it.type })
        assertEquals(listOf(ConsentKind.CLUB_OFFERS), sent[1].consentTypes.map { it.type })
    }
}
