package tv

import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner

/**
 * The class header of the TV tests that start the program (`class XTest : TvTest()`): the TV
 * program's manifest and resources on a television screen, and the stand-in [server] on the shared
 * data for each test.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
abstract class TvTest {
    @get:Rule val server = AppServer()
}
