/*
 * MVP contract for the ticket-transfer dialog: the Presenter takes user actions and form input,
 * and the View shows errors, progress or the next screen. The flow runs from seat selection
 * through the recipient screen to the send screen, and the user can go back to the seats, with the
 * earlier picks and group key restored.
 */
package com.dranotix.tickets.transfer

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

interface TmxTransferDialogContract {
    interface View {
        fun showOfflineError()
        fun showErrorMessageToRetry()
        fun showProgress(display: Boolean)
        fun showError(error: TmxTransferError)
        fun showNeedDifferentRecipientDialog()
        fun dismissWithStateLoss()
        fun showSendToFragment()
        /**
         * Receives the recipient details gathered on the previous screen along with the chosen
         * tickets.
         */
        fun showSendTicketsFragment(firstName: String, lastName: String, email: String, phone: String, selectedTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>?)
        /**
         * Used when returning from a later screen so earlier picks and their group key stay
         * selected.
         */
        fun showSeatSelectionFragmentWithPreselectedSeats(eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>,
                                                          selectedTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>, selectedGroupKey: String)
        fun showSeatSelectionFragment(eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>)
    }

    interface Presenter {
        fun start()
        fun setSelectedTickets(mSelectedTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>?)
        /**
         * The caller supplies connectivity and form validity, and the result is reported through
         * the listener.
         */
        fun onTransferClicked(isOnline: Boolean, isFormInputValid: Boolean, tmxInitiateTransferListener: TmxInitiateTransferListener)
        fun sendToTapped()
        fun setNote(note: String)
        fun setContactName(firstName: String, lastName: String)
        fun resetContactDetails()
        fun setContactEmailOrPhone(emailOrPhone: String)
        fun setSelectedGroupKey(groupKey: String)
        fun enterRecipientTapped()
        fun backToSeatsTapped()
    }
}
