/*
 * Builds the add-card view model from an order parsed out of JSON, sets a postal code that has
 * letters and a space, and runs the form's validation.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import android.app.Application
import com.belrelia.sdk.core.models.AXSOrder
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sell flow's add-card form checks the card's billing address as the seller types it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCreditCardViewModelTest {

    @Test
    fun aPostalCodeWithLettersAndASpaceIsAccepted() {
        // The order carries region "UK", the region this postal-code format is checked under here.
        val order = Gson().fromJson("""{"id":"1","region":"UK","memberId":777001,"mobileId":5551234}""", AXSOrder::class.java)
        val model = AddCreditCardViewModel(null, order)

        model.zipCode.value = "SW1A 1AA"
        model.inputForm.validate()

        // A null error code after validate means the postal code passed.
        assertNull(model.zipCode.errorCode.value)
    }
}
