package com.dranotix.tickets.transfer

/**
 * Why a transfer could not be started: a general failure, or a device verification token the
 * server refused (the user must verify again).
 */
enum class TmxTransferError {
    GENERIC,
    INVALID_DVT
}
