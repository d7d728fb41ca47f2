package tv

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner
import tv.TvStart.follow
import tv.TvStart.waitUntil

/**
 * The paywall from settings' purchase row, for a signed-out user: the config's paywall for that
 * context with the sign-in button; its product is asked of the store, which (the unpaid billing
 * stand-in) lists none, so no product can be bought.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class TvPaywallTest {
    @get:Rule val server = AppServer()

    @Test
    fun thePaywallShowsItsConfigAndTheStoreListsNoProduct() {
        val (main, _) = TvStart.settings()
        main.findViewById<View>(R.id.settings_purchase)!!.performClick()
        val paywall = follow(PaywallActivity::class.java)
        // The config's paywall for a signed-out viewer: the sign-in button and a product (its price
        // asked of the store).
        val login = paywall.findViewById<TextView>(R.id.paywall_login)!!
        waitUntil("the paywall's config") { login.visibility == View.VISIBLE }
        assertEquals(TvStart.app.getString(R.string.tv_login_submit), login.text.toString())
        // The unpaid store lists no product, so no product button stays.
        val products = paywall.findViewById<LinearLayout>(2131428070)!!
        waitUntil("the store's answer") { products.childCount == 0 }
    }
}
