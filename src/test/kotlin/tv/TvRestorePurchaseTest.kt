package tv

import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity
import com.obdezo.tv.purchase.RestorePurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.TvStart.follow
import tv.TvStart.waitUntil

/**
 * Restore purchase (settings): a signed-out user is sent to sign in first; a signed-in user's
 * purchases are asked of the store, which (the billing stand-in, unpaid) owns none, so the screen
 * says nothing was found and OK closes it.
 */
class TvRestorePurchaseTest : TvTest() {
    @Test
    fun aSignedOutUserSignsInFirst() {
        val (main, _) = TvStart.settings()
        main.findViewById<android.view.View>(R.id.settings_restore_purchase_rogers)!!.performClick()
        val restore = follow(RestorePurchaseActivity::class.java)
        follow(LoginActivity::class.java)
        assertTrue(restore.isFinishing)
    }

    @Test
    fun nothingIsRestoredOnTheUnpaidStore() {
        val (main, settings) = TvStart.settings()
        TvStart.signIn(main, settings)
        main.findViewById<android.view.View>(R.id.settings_restore_purchase_rogers)!!.performClick()
        val restore = follow(RestorePurchaseActivity::class.java)
        val body = restore.findViewById<TextView>(R.id.body_text)!!
        waitUntil("the restore's answer") { body.text.isNotEmpty() }
        assertEquals(TvStart.app.getString(R.string.tv_restore_purchase_none), body.text.toString())

        restore.findViewById<TextView>(R.id.button_accept)!!.performClick()
        assertTrue(restore.isFinishing)
    }
}
