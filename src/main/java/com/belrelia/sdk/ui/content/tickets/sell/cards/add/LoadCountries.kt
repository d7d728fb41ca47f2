/*
 * Fetches the countries for the order's region, preselects one on the model on the UI context, and
 * returns the list to the loadable scope.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.core.models.AXSCountry
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.withContext

suspend fun LoadableLiveData.LoadableLiveDataScope.loadCountries(model: AddCreditCardViewModel): List<AXSCountry>? {
    // Uses the order's member id, or else the default flash user's; with neither, it returns null
    // before any fetch.
    val memberId = model.order.memberId ?: model.userRepository.getDefaultFlashUser()?.memberId ?: return null

    val countries = model.geographicalRepository.getCountries(memberId, model.order.region.regionId).data

    withContext(UI) {
        // Prefers the country with id 1, or else the first entry; a null or empty list sets the
        // selection to null.
        val selectedCountry = countries?.let { countries ->
            countries.firstOrNull { it.id == 1 } ?: countries.firstOrNull()
        }
        model.selectedCountry.value = selectedCountry
    }

    return countries
}
