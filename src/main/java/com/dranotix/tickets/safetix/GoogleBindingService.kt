/*
 * Retrofit POST to binding/complete that returns the response body as a String.
 */
package com.dranotix.tickets.safetix

import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleBindingService {

    @POST("binding/complete")
    suspend fun googleBingingComplete(@Body googleBindingData: GoogleBindingData): String
}
