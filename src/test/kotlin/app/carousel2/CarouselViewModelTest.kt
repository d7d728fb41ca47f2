/*
 * Tests CarouselViewModel with a CarouselRepository over a DataServer that the load helper starts
 * on the temporary folder. load launches a Load event in the view model's scope and idles the main
 * looper until the state differs from IdleState. The tests check the headlines of one video
 * collection and the error message prefix for a collection the server lacks.
 */
package app.carousel2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.d3.model.D3CollectionQuery
import app.stories.api.StoriesApi
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The home feed's video carousel: a Load fetches the collection once; a failed fetch shows the error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarouselViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * This is nullable because each test starts its server inside load, and tearDown stops it only
     * if one was started.
     */
    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun load(query: D3CollectionQuery): CarouselState {
        val started = DataServer(folder.root).start().also { server = it }
        val api = Retrofit.Builder().baseUrl(started.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(StoriesApi::class.java)
        val viewModel = CarouselViewModel(CarouselRepository(api))
        // emit suspends, so it is launched in viewModelScope instead of called directly from the
        // test.
        viewModel.viewModelScope.launch { viewModel.events.emit(CarouselEvent.Load(query)) }
        // Polls up to 100 rounds of 20 ms. It returns the first state not equal to IdleState, or
        // the last state after about 2 seconds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value != CarouselState.IdleState) return viewModel.state.value
            Thread.sleep(20)
        }
        return viewModel.state.value
    }

    @Test
    fun showsTheVideosOfTheCollection() {
        // There is one video entry, with a headline, a duration and a brightcoveId.
        folder.root.resolve("videos.json").writeText(
            """{"items":[
              {"_entityId":"2","_translationId":"t2","type":"customEntity","entityCode":"video","slug":"v","featured":0,
               "fields":{"headline":"Highlights","duration":"01:30","blockPreroll":false,"brightcoveId":"42"}}
            ]}"""
        )
        val state = load(D3CollectionQuery("videos")) as CarouselState.Loaded
        assertEquals(listOf("Highlights"), state.videoList.map { it.headlineForShow })
    }

    @Test
    fun aMissingCollectionShowsTheErrorState() {
        val state = load(D3CollectionQuery("no-such-collection"))
        assertTrue(state is CarouselState.Error)
        // Only the message prefix is fixed. The text after it depends on how the fetch failed.
        assertTrue((state as CarouselState.Error).errorMessage.startsWith("Couldn't load Video Carousel: "))
    }
}
