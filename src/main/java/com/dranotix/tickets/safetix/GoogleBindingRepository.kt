package com.dranotix.tickets.safetix

/**
 * Passes the binding body straight to the service and returns its reply unchanged.
 */
class GoogleBindingRepository(private val service: GoogleBindingService) {

    suspend fun startGoogleBinding(googleBindingData: GoogleBindingData): String {
        return service.googleBingingComplete(googleBindingData)
    }
}
