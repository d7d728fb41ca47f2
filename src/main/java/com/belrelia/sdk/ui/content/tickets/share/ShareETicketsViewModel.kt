/*
 * Holds the state of the share form: first name, last name and email fields registered in one
 * InputForm, plus a set of tickets picked from the order. Any form change or selection change
 * re-runs validate, which sets isValid true only when every field passes its rule and at least one
 * ticket is selected.
 */
package com.belrelia.sdk.ui.content.tickets.share

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.data.Constants

class ShareETicketsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val emailValidationProvider: () -> String = { Constants.VALIDATION_EMAIL_REGEXP }
) : BaseViewModel() {

    private val inputForm = InputForm()

    val isValid = AppLiveData(false)

    val firstName: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }

    val lastName: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }

    val email: InputForm.FormItem<String> = inputForm
        .register("")
        .require { regex(emailValidationProvider()) }

    // Only tickets whose status reports available are offered, filtered once when the view model
    // is built.
    val availableTickets = order.tickets.filter { it.status.isAvailable }

    // A hash set, so selecting a ticket twice keeps one entry and deselecting an unselected ticket
    // changes nothing.
    val selectedTickets = hashSetOf<AXSTicket>()

    init {
        inputForm.setOnChangeListener { validate() }
    }

    private fun validate() {
        isValid.value = (inputForm.isReady && selectedTickets.isNotEmpty())
    }

    fun changeTicketSelection(ticket: AXSTicket, selected: Boolean) {
        if (selected) selectedTickets += ticket
        else selectedTickets -= ticket

        // Ticket selection lives outside inputForm, so isValid is recomputed here.
        validate()
    }
}
