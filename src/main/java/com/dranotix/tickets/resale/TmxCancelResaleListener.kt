package com.dranotix.tickets.resale

/**
 * Told how cancelling a resale listing goes: started, done (with the listing's posting id) or
 * failed.
 */
interface TmxCancelResaleListener {
    fun onResaleDeleteStarted()

    fun onResaleDeleteSuccess(postingId: String?)

    fun onResaleDeleteFailed()
}
