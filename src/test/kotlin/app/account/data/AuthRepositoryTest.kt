package app.account.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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

    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun signInStoresTheUserTokenTheServerAnswers() = runBlocking {
        folder.newFolder("oauth", "v2")
        folder.newFile("oauth/v2/token.json").writeText("""{"access_token":"user-token-1","expires_in":3600}""")
        server = DataServer(folder.root).start()
        val api = Retrofit.Builder()
            .baseUrl(server!!.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthService::class.java)
        val tokens = AccountTokenStore(ApplicationProvider.getApplicationContext())
        val repository = AuthRepository(api, tokens, Gson(), "client-key")

        repository.loginWithPassword("fan@example.com", "secret")

        assertEquals("user-token-1", tokens.getUserToken())
    }
}
