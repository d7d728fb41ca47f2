/*
 * Pairs an invite id with one of four loading phases.
 */
package com.dranotix.tickets.transfer.inapp.common

data class AcceptTicketHelperModel(val inviteId: String, val loadingType: LoadingType) {
    enum class LoadingType {
        LOADING, DONE, LOADING_COMPLETE, FAILED
    }
}
