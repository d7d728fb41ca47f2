/*
 * Checks that PlayoffsViewModel has no url until a Refresh action arrives, then sets a bracket
 * address that depends on the build mode its provider reports; production and staging give
 * different addresses. Main is replaced by an unconfined test dispatcher before each test and
 * reset after, so work dispatched to Main runs eagerly and url can be read right after emit.
 */
package app.playoffs

import app.mode.ModeHolder
import app.mode.ModeProvider
import app.mode.ProdModeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PlayoffsViewModelTest {
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun refreshPicksTheBracketOfTheBuildMode() = runBlocking {
        val prod = PlayoffsViewModel(ProdModeProvider())
        assertNull(prod.url.value)
        prod.actions.emit(PlayoffsAction.Refresh)
        assertEquals("https://www.league.example/playoffs/2024/bracket?wv=true", prod.url.value)

        val staging = PlayoffsViewModel(ModeHolder().apply { mode = ModeProvider.BuildMode.STAGING })
        staging.actions.emit(PlayoffsAction.Refresh)
        assertEquals("https://www.league.example/playoffs/2023/bracket?wv=true", staging.url.value)
    }
}
