package phone.onboard

import com.obdezo.gc1112.free.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * Settings' Restore purchases row (a signed-out user) asks the store, which holds no purchase
 * (the unpaid stand-in): the user is told that nothing was found.
 */
class RestorePurchaseSettingsTest : PhoneTest() {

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
