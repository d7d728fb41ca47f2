/*
 * Given an InputForm, returns its length check built with 3, 4 and 3, for security codes.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.ui.base.utils.InputForm

object SecurityCodeLength : (InputForm) -> ((String) -> Int) by { it.length(3, 4, 3) }
