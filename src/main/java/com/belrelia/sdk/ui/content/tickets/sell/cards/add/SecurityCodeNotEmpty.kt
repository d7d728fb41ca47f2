/*
 * Given an InputForm, returns its notEmpty check, used here for security code strings.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.ui.base.utils.InputForm

object SecurityCodeNotEmpty : (InputForm) -> ((String) -> Int) by { it.notEmpty() }
