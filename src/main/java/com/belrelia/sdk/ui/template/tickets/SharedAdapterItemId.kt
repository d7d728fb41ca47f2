/*
 * Item ID is the order ID's hash code as a Long, or 0 when anything is null.
 */
package com.belrelia.sdk.ui.template.tickets

private object SharedAdapterItemId : (AXSYourTicketsViewModel.AvailableOrderInfo?) -> Long{

    override fun invoke(info: AXSYourTicketsViewModel.AvailableOrderInfo?): Long {
        return info?.order?.id?.hashCode()?.toLong() ?: 0
    }
}
