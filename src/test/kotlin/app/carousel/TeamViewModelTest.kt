/*
 * Tests TeamViewModel with a ContentFetcher over a DataServer that the load helper starts on the
 * temporary folder. Each test writes its collection file first, except the missing-collection
 * test. load sends a Load action with the title "Top stories" and idles the main looper until the
 * state leaves Loading. The tests check the story and video headlines of a loaded collection and
 * the error state for an unknown collection.
 */
package app.carousel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.content.api.ContentFetcher
import app.d3.model.D3CollectionQuery
import app.headlines.TeamHeadlinesState
import app.ixvenix.emit
import app.stories.api.StoriesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

/** The headlines page (home/detail): a content collection is fetched from the server and its stories and videos shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * This is nullable because the server starts inside load. tearDown stops it only if a test got
     * that far.
     */
    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private fun load(query: D3CollectionQuery): TeamHeadlinesState {
        // The server starts after the test writes its file, and the instance is kept for tearDown.
        val started = DataServer(folder.root).start().also { server = it }
        val api = Retrofit.Builder().baseUrl(started.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(StoriesApi::class.java)
        val viewModel = TeamViewModel(ContentFetcher(api))
        // The emit overload from app.ixvenix takes the scope to send the action in. The title
        // travels with the action into the resulting state.
        viewModel.events.emit(CollectionAction.Load(query, "Top stories"), viewModel.viewModelScope)
        // Polls up to 100 rounds of 20 ms. It returns the first state that is not Loading, or the
        // last state seen once the rounds run out.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value !is TeamHeadlinesState.Loading) return viewModel.uiState.value
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun showsTheStoriesAndVideosOfTheCollection() {
        // Three items: a story, a video with a brightcoveId, and a video without one.
        folder.root.resolve("top-stories.json").writeText(
            """{"items":[
              {"_entityId":"1","_translationId":"t1","type":"story","slug":"a","featured":0,"headline":"Late goal wins it","title":"Late goal"},
              {"_entityId":"2","_translationId":"t2","type":"customEntity","entityCode":"video","slug":"v","featured":0,
               "fields":{"headline":"Highlights","longDescription":"","blockPreroll":false,"brightcoveId":"42"}},
              {"_entityId":"3","_translationId":"t3","type":"customEntity","entityCode":"video","slug":"w","featured":0,
               "fields":{"headline":"No player id","longDescription":"","blockPreroll":false}}
            ]}"""
        )
        val state = load(D3CollectionQuery("top-stories")) as TeamHeadlinesState.Loaded
        assertEquals("Top stories", state.title)
        // Only two headlines are shown: the video with no brightcoveId is left out. The story's
        // text comes from its headline field, and the video's text from fields.headline.
        assertEquals(listOf("Late goal wins it", "Highlights"), state.headlines.map { it.headlineForShow })
    }

    @Test
    fun aMissingCollectionShowsTheErrorState() {
        val state = load(D3CollectionQuery("no-such-collection"))
        // The error keeps the requested title, with null as its second value.
        assertEquals(TeamHeadlinesState.Error("Top stories", null), state)
    }
}
