package app.draft

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository

@OptIn(ExperimentalCoroutinesApi::class)
class DraftViewModelTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = DataServer(File(javaClass.getResource("/draft-data")!!.toURI())).start()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        Dispatchers.resetMain()
    }

    @Test
    fun loadShowsTheDraftPageOfTheAppConfig() = runBlocking {
        val configApi = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(GameCenterApiService::class.java)
        val viewModel = DraftViewModel(TeamRepository(configApi))
        assertNull(viewModel.state.value)

        viewModel.dispatch(PageAction.Load.LOAD)

        val url = withTimeout(5_000) { viewModel.state.filterNotNull().first() }
        assertEquals("https://draft.example/tracker?wv=true", url)
    }
}
