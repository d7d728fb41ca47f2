package tv

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.paywall.PaywallActivity
import com.obdezo.tv.paywall.confirmation.PaywallConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tv.TvStart.started
import tv.TvStart.waitUntil

/**
 * The paywall from settings' purchase row, for a signed-out user: the config's paywall for that
 * context with the sign-in button and its product, whose price the store lists (the billing
 * stand-in's catalogue, `data/store/products.json`); the product chosen and the order confirmed,
 * the store (unpaid) refuses the purchase and the paywall says so.
 */
class TvPaywallTest : TvTest() {
    @Test
    fun theStoresProductIsOrderedAndTheUnpaidStoreRefusesIt() {
        val (main, _) = TvStart.settings()
        main.findViewById<View>(R.id.settings_purchase)!!.performClick()
        val paywall = TvStart.follow(PaywallActivity::class.java)
        val login = paywall.findViewById<TextView>(R.id.paywall_login)!!
        waitUntil("the paywall's config") { login.visibility == View.VISIBLE && login.text.isNotEmpty() }
        assertEquals(TvStart.app.getString(R.string.tv_login_submit), login.text.toString())

        // The product's button shows the price the store lists.
        val products = paywall.findViewById<LinearLayout>(R.id.paywall_primary_buttons_container)!!
        waitUntil("the store's price") {
            products.childCount == 1 && products.findViewById<TextView>(R.id.paywall_iap_product_price).text.isNotEmpty()
        }
        assertEquals("$129", products.findViewById<TextView>(R.id.paywall_iap_product_price).text.toString())
        assertEquals(".99", products.findViewById<TextView>(R.id.paywall_iap_extra).text.toString())

        // Chosen: the order confirmation; continue hands the order back to the paywall.
        products.findViewById<View>(R.id.paywall_iap_button).performClick()
        val order = started(PaywallConfirmationActivity::class.java)
        val confirm = Robolectric.buildActivity(PaywallConfirmationActivity::class.java, order).setup().get()
        waitUntil("the order step") { confirm.findViewById<View>(R.id.continueButton) != null }
        confirm.findViewById<View>(R.id.continueButton)!!.performClick()
        assertTrue(confirm.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        shadowOf(paywall).receiveResult(order, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)

        // The unpaid store refuses the purchase: the paywall shows its answer and stays.
        val alert = paywall.findViewById<TextView>(R.id.paywall_alert)!!
        waitUntil("the store's refusal") { alert.visibility == View.VISIBLE }
        assertEquals("Item unavailable: nhltv_season", alert.text.toString())
        assertTrue(!paywall.isFinishing)
    }
}
