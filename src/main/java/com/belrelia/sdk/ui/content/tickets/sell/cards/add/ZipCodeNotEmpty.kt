/*
 * Given an InputForm, returns its notEmpty check for zip code strings.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.ui.base.utils.InputForm

object ZipCodeNotEmpty : (InputForm) -> ((String) -> Int) by { it.notEmpty() }
