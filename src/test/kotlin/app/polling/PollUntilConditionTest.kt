package app.polling

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

/** A game's scoreboard is polled while it is ongoing: the first result that ends the game is the last, and the flow ends cleanly. */
class PollUntilConditionTest {
    @Test
    fun stopsAfterTheFirstResultThatFailsTheCondition() = runBlocking {
        var calls = 0
        val results = pollUntilCondition(EmptyCoroutineContext, { ++calls }, { it < 2 }, delayInMillis = 1).toList()
        assertEquals(listOf(1, 2), results)
        assertEquals(2, calls)
    }
}
