/*
 * Requires a state only when the model's current country has subdivisions; with no country
 * selected, any value passes, null included.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.core.models.AXSState
import com.belrelia.sdk.ui.base.utils.InputForm

class SelectedStateCheck(private val model: AddCreditCardViewModel)
    : (InputForm) -> ((AXSState?) -> Int) by { it.check {
        value -> !(model.selectedCountry.value?.hasSubDivisions ?: false) || value != null
} }
