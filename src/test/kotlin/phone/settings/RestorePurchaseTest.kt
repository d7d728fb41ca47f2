/*
 * Wires the settings restore path by hand, with no screen. A fresh unpaid user is shared by a
 * PurchaseManager, a GoogleMarket and a RestorePurchaseInteractor, and one main-looper Handler is
 * shared by the gateway, the manager and the interactor. startRestore registers the listener
 * first, restorePurchase then runs, and advancing the main looper lets posted work finish before
 * the asserts.
 */
package phone.settings

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket
import com.obdezo.core.appstart.model.helpers.ActivationServiceAPIImp
import com.obdezo.core.appstart.model.helpers.ActivationServiceGatewayWebImp
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs
import com.obdezo.gc1112.free.purchases.model.PurchaseManager
import com.obdezo.gc1112.free.settings.interactors.RestorePurchaseInteractor
import com.obdezo.gc1112.free.settings.interactors.RestorePurchaseResponseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.appstart.newUser
import testing.Program
import testing.ProgramTestRunner
import java.time.Duration

/**
 * Restoring purchases from settings against the store, which holds no purchase: the user is told
 * nothing was found and stays unpaid.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class RestorePurchaseTest {

    @Test
    fun aRestoreWithNoPurchaseReportsNothingFound() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val user = newUser()
        val handler = Handler(Looper.getMainLooper())
        val strings = OverrideStrings(context, context.resources)
        // The gateway, the manager and the interactor all take this one main-looper handler, so
        // whatever they post there runs only when the test idles that looper below.
        val gateway = ActivationServiceGatewayWebImp(ActivationServiceAPIImp(null, "127.0.0.1", null), handler)
        val purchaseManager = PurchaseManager(gateway, ActivationServicePrefs(context), user, handler, null, strings)
        val interactor = RestorePurchaseInteractor(strings, handler, purchaseManager,
            GoogleMarket(null, purchaseManager), null, user)
        val errors = mutableListOf<String>()
        var restored = false
        // Both onRestoreSuccessful and transitionToConnect set restored, so the final assertFalse
        // fails on either outcome; reloadPreferences is ignored.
        interactor.startRestore(object : RestorePurchaseResponseListener {
            override fun onRestoreSuccessful(successMessage: String) { restored = true }
            override fun reportError(errorMessage: String) { errors.add(errorMessage) }
            override fun transitionToConnect() { restored = true }
            override fun reloadPreferences() {}
        })

        interactor.restorePurchase()
        // This runs main-looper work due within the next five seconds. If no error was reported by
        // then, errors.first() throws NoSuchElementException instead of failing the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // Only the first reported error is compared; any later ones are not checked.
        assertEquals(strings.getString(R.string.error_gps_no_products), errors.first())
        assertFalse(restored)
        assertFalse(user.isPaidUser)
    }
}
