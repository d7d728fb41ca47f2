package phone.tix

import android.os.Looper
import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.viewTexts
import testing.waitFor

/**
 * The team's `axs` link as a signed-out user whose SDK account has no Flash Seats account linked yet: signing
 * in on the tickets screen goes on to the SDK's account verification page instead of the user's events.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsVerifyAccountTest : PhoneTest() {

    @Test
    fun aSignInWithoutALinkedFlashSeatsAccountShowsTheVerifyAccountPage() {
        val screen = openAxsSignedOut()
        val root = screen.window.decorView
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsSignInBtn)?.isShown == true }

        screen.findViewById<TextInputLayout>(AxsR.id.axsSignInEmail).editText!!.setText("fan@example.com")
        screen.findViewById<TextInputLayout>(AxsR.id.axsSignInPassword).editText!!.setText("secret-1")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<Button>(AxsR.id.axsSignInBtn).performClick()

        waitFor(root) { "Verify your account" in viewTexts(root) }
        assertTrue(viewTexts(root).toString(), viewTexts(root).containsAll(listOf("Verify your account", "Send the email again")))
        assertTrue(screen.findViewById<Button>(AxsR.id.axsSignInBtn) == null)
    }

    companion object {
        /** The sign-in answers that the account's Flash Seats account is not linked, and the profile holds none. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(
            dataWith("src/test/resources/phone-tix-verify-data", from = dataWith("src/test/resources/phone-tix-data").path).path)
    }
}
