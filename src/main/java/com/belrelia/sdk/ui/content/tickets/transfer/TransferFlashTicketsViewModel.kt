/*
 * Runs a transfer form for one order, in which the user picks available tickets and a recipient,
 * then can proceed when the form is valid. Orders with fewer than three available tickets use
 * Compact mode, which shows both parts at once. Larger orders step from TicketsOnly to
 * RecipientOnly through nextMode and prevMode. validate recomputes isValid after field edits, mode
 * changes and ticket toggles. Recent contacts start loading at construction.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.AXSRecentContact
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.data.Constants

class TransferFlashTicketsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val userRepository: UserRepository = AXSSDK.user,
    private val emailValidationProvider : () -> String = { Constants.VALIDATION_EMAIL_REGEXP }
) : BaseViewModel() {

    companion object {

        private const val TICKETS_COUNT_FOR_EXPANDED_MODE = 3
    }

    // The flags tell which section is editable, and Ready disables both.
    enum class Mode(val ticketsEnabled: Boolean, val recipientEnabled: Boolean) {
        Compact(true, true),
        TicketsOnly(true, false),
        RecipientOnly(false, true),
        Ready(false, false);
    }

    private val inputForm = InputForm()
    private val isValid = AppLiveData(false)

    fun isValid(): AppLiveData<Boolean> {
        return isValid
    }

    private fun validate() {
        // Only the parts the current mode shows are checked, so Compact and Ready need both a
        // ready form and at least one ticket.
        isValid.value = when (mode.value) {
            Mode.TicketsOnly -> selectedTickets.isNotEmpty()
            Mode.RecipientOnly -> inputForm.isReady
            else -> inputForm.isReady && selectedTickets.isNotEmpty()
        }
    }

    // Contacts
    val recentTransferContacts = LoadableLiveData<List<AXSRecentContact>?>(null)
    val selectedContact = AppLiveData<AXSRecentContact?>(null)
    val firstName = inputForm.register("")
        .require { notEmpty() }
    val lastName = inputForm.register("")
        .require { notEmpty() }
    val email = inputForm.register("")
        .require { regex(emailValidationProvider()) }
    val message = inputForm.register("")

    // Tickets
    val availableTickets = order.tickets
        .filter { it.status.isAvailable }
    // A plain set with no observers, so selection changes must go through changeTicketSelection
    // for isValid to follow them.
    val selectedTickets = HashSet<AXSTicket>()

    val mode = AppLiveData(
        when {
            // For example, two available tickets give Compact, while three give the two-step
            // TicketsOnly flow.
            availableTickets.size < TICKETS_COUNT_FOR_EXPANDED_MODE -> Mode.Compact
            else -> Mode.TicketsOnly
        }
    )

    init {
        inputForm.setOnChangeListener { validate() }
        mode.observeForever { validate() }
        reloadRecentTransfers()
    }

    fun getSelectedContactIndex(): Int {
        // Gives -1 when no contact is selected or the selected one is absent from the loaded list.
        return selectedContact.value?.let { recentTransferContacts.data?.indexOf(it) } ?: -1
    }

    fun changeTicketSelection(ticket: AXSTicket, selected: Boolean) {
        if (selected)
            selectedTickets.add(ticket)
        else
            selectedTickets.remove(ticket)

        validate()
    }

    // Only TicketsOnly advances, so Compact returns false and leaves the next action to the
    // caller.
    fun nextMode(): Boolean {
        return if (mode.value == Mode.TicketsOnly) {
            mode.value = Mode.RecipientOnly
            true
        } else false
    }

    fun prevMode(): Boolean {
        return if (mode.value == Mode.RecipientOnly) {
            mode.value = Mode.TicketsOnly
            true
        } else false
    }

    fun reloadRecentTransfers() {
        recentTransferContacts.load(scope) {
            // memberId must be set, or this load throws.
            userRepository.getRecentTransferredContactList(order.memberId!!, order.region).data
        }
    }

    fun setSelectedContact(contact: AXSRecentContact) {
        // Skipping an equal value avoids notifying observers again.
        if (selectedContact.value != contact)
            selectedContact.value = contact
    }
}
