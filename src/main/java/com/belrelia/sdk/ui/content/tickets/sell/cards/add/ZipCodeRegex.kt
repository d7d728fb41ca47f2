/*
 * Checks zip codes through the form's regex helper: alphanumeric groups separated by single
 * spaces, with 5 passed along.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.ui.base.utils.InputForm

object ZipCodeRegex : (InputForm) -> ((String) -> Int) by { it.regex("[a-zA-Z0-9]+(?: [a-zA-Z0-9]+)*\$", 5) }
