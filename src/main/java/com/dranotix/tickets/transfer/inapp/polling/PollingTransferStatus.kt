package com.dranotix.tickets.transfer.inapp.polling

/**
 * Transfer status of an accept request, as the polling endpoint reports it. Nothing reads a value
 * yet: a status the endpoint sends is parsed by name.
 */
enum class PollingTransferStatus
