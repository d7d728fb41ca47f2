package phone.onboard

import com.obdezo.gc1112.free.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * Settings' Restore purchases row (a signed-out user) asks the store, which holds no purchase
 * (the unpaid stand-in): the user is told that nothing was found.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class RestorePurchaseSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

    @Test
    fun restoringFindsNoPurchase() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_restore_purchases_title))
            val nothing = settings.getString(R.string.error_gps_no_products)
            flow.await("the store's answer") { ShadowToast.showedToast(nothing) }
            assertTrue(ShadowToast.showedToast(nothing))
        }
    }
}
