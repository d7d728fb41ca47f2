package com.dranotix.tickets.transfer.inapp.polling

/**
 * Transfer status of an accept request, as the polling endpoint reports it (parsed by name).
 */
enum class PollingTransferStatus { ACCEPTED, COMPLETED, FAILED }
