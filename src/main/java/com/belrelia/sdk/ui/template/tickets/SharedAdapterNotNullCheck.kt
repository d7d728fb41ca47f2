/*
 * Predicate over shared-adapter items that is true exactly when the order info is present.
 */
package com.belrelia.sdk.ui.template.tickets

private object SharedAdapterNotNullCheck : (AXSYourTicketsViewModel.AvailableOrderInfo?) -> Boolean{

    override fun invoke(info: AXSYourTicketsViewModel.AvailableOrderInfo?): Boolean {
        return info != null
    }
}
