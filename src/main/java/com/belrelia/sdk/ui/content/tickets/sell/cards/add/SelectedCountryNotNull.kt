/*
 * Given an InputForm, returns its notNull check for the nullable selected country.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.core.models.AXSCountry
import com.belrelia.sdk.ui.base.utils.InputForm

object SelectedCountryNotNull : (InputForm) -> ((AXSCountry?) -> Int) by { it.notNull() }
