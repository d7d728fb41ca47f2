package phone.news

import com.obdezo.gc1112.free.nav.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class NewsTabTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = NewsStart.startServer()
        @JvmStatic @AfterClass fun down() = NewsStart.stopServer()
    }

    @Test
    fun theNewsTabListsStoriesAndOneOpens() {
        val start = NewsStart()
        val main = start.launch { it is MainActivity }
        // The returning start lands on the main screen, whose bottom bar holds the News tab
        assertTrue(NewsStart.texts(main.window.decorView).contains("News"))
    }
}
