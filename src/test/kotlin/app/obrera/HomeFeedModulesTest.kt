/*
 * Starts a DataServer over a temp folder and binds a Gson Retrofit StoriesApi on it in Koin, with
 * a new ContentFetcher per injection and a view model for each module type. Each test writes one
 * JSON file per collection query, named after the query. show then composes the headline list,
 * story grid and carousel and waits for their texts, while the last test recomposes the same
 * modules with other queries. stop tears down Koin, the server and its base URL property.
 */
package app.obrera

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import app.carousel.ThumbGridViewModel
import app.carousel.TileCarouselViewModel
import app.carousel.TileViewModel
import app.content.api.ContentFetcher
import app.d3.model.D3CollectionQuery
import app.stories.api.StoriesApi
import app.theme.ThemeContent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.shownTextsOnceLoaded
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

/**
 * The home feed's content modules (headline list, story grid, tile carousel) show the collections
 * the stand-in server serves, each through its own view model; a collection the server does not
 * have shows the module's failed-content card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedModulesTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: DataServer

    @Before
    fun start() {
        // The server starts over an empty folder, and each test writes its collections before
        // anything is composed.
        server = DataServer(folder.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(StoriesApi::class.java)
        startKoin {
            modules(module {
                single { api }
                // factory gives every view model its own ContentFetcher, all sharing the one
                // StoriesApi.
                factory { ContentFetcher(get()) }
                viewModel { TileViewModel(get()) }
                viewModel { ThumbGridViewModel(get()) }
                viewModel { TileCarouselViewModel(get()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Builds one story item whose ids and slug derive from id: for example, id 3 gives _entityId
     * 3, _translationId t3 and slug s3.
     */
    private fun story(id: Int, headline: String) =
        """{"_entityId":"$id","_translationId":"t$id","type":"story","slug":"s$id","featured":0,"headline":"$headline"}"""

    private fun show(): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeContent {
                Column {
                    CollectionHeadlines(D3CollectionQuery("latest"), "Latest", {}, { _, _ -> })
                    renderStoryCollection(D3CollectionQuery("grid"), "Features", {}, { _, _ -> })
                    CarouselSection("Promos", D3CollectionQuery("promos"), { _, _ -> })
                }
            }
        }
        // The wait ends once the carousel's Promos title shows and at least three texts are
        // stories or failure cards. With the files of showsTheServedCollections, those three are
        // Story one, Story two and Story three.
        return shownTextsOnceLoaded(activity) { texts ->
            "Promos" in texts && texts.count { it.startsWith("Story ") || it == "Content failed to load" } >= 3
        }
    }

    @Test
    fun showsTheServedCollections() {
        // Two stories for latest, and one each for grid and promos.
        folder.root.resolve("latest.json").writeText("""{"items":[${story(1, "Story one")},${story(2, "Story two")}]}""")
        folder.root.resolve("grid.json").writeText("""{"items":[${story(3, "Story three")}]}""")
        folder.root.resolve("promos.json").writeText("""{"items":[${story(4, "Story four")}]}""")
        val texts = show()
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest", "Story one", "Story two", "Features", "Story three", "Promos")))
    }

    @Test
    fun aCollectionTheServerLacksShowsTheFailedContentCard() {
        // No grid.json is written, so the grid module's request finds nothing on the server.
        folder.root.resolve("latest.json").writeText("""{"items":[${story(1, "Story one")}]}""")
        folder.root.resolve("promos.json").writeText("""{"items":[${story(4, "Story four")}]}""")
        val texts = show()
        assertTrue(texts.toString(), "Story one" in texts && "Content failed to load" in texts)
    }

    @Test
    fun modulesGivenAnotherCollectionShowIt() {
        folder.root.resolve("grid.json").writeText("""{"items":[${story(3, "Story three")}]}""")
        folder.root.resolve("promos.json").writeText("""{"items":[${story(4, "Story four")}]}""")
        folder.root.resolve("grid2.json").writeText("""{"items":[${story(5, "Story five")}]}""")
        folder.root.resolve("promos2.json").writeText("""{"items":[${story(6, "Story six")}]}""")
        // Flipping this state recomposes the Column with suffix 2, handing grid2 to the grid,
        // promos2 to the carousel and Promos2 as its title.
        val second = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeContent {
                Column {
                    val suffix = if (second.value) "2" else ""
                    renderStoryCollection(D3CollectionQuery("grid$suffix"), "Features", {}, { _, _ -> })
                    // The carousel's tiles are images: its title shows once its collection is loaded.
                    CarouselSection("Promos$suffix", D3CollectionQuery("promos$suffix"), { _, _ -> })
                }
            }
        }
        // The first collections are awaited first, so the later check sees the switch and not the
        // first load.
        shownTextsOnceLoaded(activity) { "Story three" in it && "Promos" in it }

        // The same modules are handed other collections, as the feed's list does when its modules change.
        second.value = true
        // Story five and the Promos2 title show only once the modules have fetched the new
        // collections.
        val texts = shownTextsOnceLoaded(activity) { "Story five" in it && "Promos2" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Story five", "Promos2")))
    }
}
