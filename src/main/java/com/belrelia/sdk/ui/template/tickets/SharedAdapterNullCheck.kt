/*
 * Predicate that is true exactly when the given order info is null.
 */
package com.belrelia.sdk.ui.template.tickets

private object SharedAdapterNullCheck : (AXSYourTicketsViewModel.AvailableOrderInfo?) -> Boolean{

    override fun invoke(info: AXSYourTicketsViewModel.AvailableOrderInfo?): Boolean {
        return info == null
    }
}
