/*
 * Adapts a spinner selection callback to a plain item callback, dropping the spinner argument and
 * passing only the item to onSelected.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner

internal class SpinnerSelectionLambda(
        private val onSelected: (Any) -> Unit
) : (Any, ExtendSpinner) -> Unit {

    override fun invoke(item: Any, spinner: ExtendSpinner) {
        onSelected.invoke(item)
    }
}
