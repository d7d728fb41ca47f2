package phone.start

import android.os.Looper
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * The class header of the phone tests (`class XTest : PhoneTest()`): the phone program's manifest and
 * resources in a phone-sized window, the stand-in server on the shared data for the class (started before
 * the Application is made; a class that serves other data calls [PhoneStart.startServer] in a @BeforeClass
 * of its own, which runs after this one and takes its place), and [phone], the test's start of the
 * program, ended after the test (then the main looper is idled: a Compose frame the closed screens left
 * pending would otherwise stall the next test's Compose screens).
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
abstract class PhoneTest {
    private val start = lazy { PhoneStart() }

    /** The test's start of the program (made when first used), closed after the test. */
    val phone: PhoneStart by start

    @After
    fun closePhone() {
        if (start.isInitialized()) phone.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @JvmStatic @BeforeClass
        fun serveSharedData() = PhoneStart.startServer()

        @JvmStatic @AfterClass
        fun stopSharedData() = PhoneStart.stopServer()
    }
}
