/*
 * Wraps a one-argument callback as an (item, spinner) function that forwards only the selected
 * item.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner

class SpinnerItemSelectedListener(private val onSelected:(Any)->Unit) : (Any, ExtendSpinner) -> Unit {

    override fun invoke(item: Any, spinner: ExtendSpinner) {
        onSelected.invoke(item)
    }
}
