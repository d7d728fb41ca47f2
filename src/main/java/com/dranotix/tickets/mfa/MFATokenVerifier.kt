package com.dranotix.tickets.mfa

import app.mfa.deviceVerificationToken
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.LifecycleCoroutineScope

/**@suppress*/
class MFATokenVerifier {

    /**
     * Check if dvt is available asynchronous.
     */
    fun verify(lifecycleScope: LifecycleCoroutineScope, memberId: String, consumer: (Boolean) -> Unit) {
        // The consumer runs only once the lifecycle reaches CREATED; if the scope is cancelled
        // first it is never called.
        lifecycleScope.launchWhenCreated {
            // A missing authentication object, a null result or a blank value all report false.
            consumer(!TicketsSDKSingleton.getTMAuthentication()?.deviceVerificationToken(memberId).isNullOrBlank())
        }
    }

    /**
     * Check if dvt is available synchronous and return dvt.
     */
    fun getDVT(memberId: String): String? = runBlocking {
        // Blocks the calling thread until the lookup finishes, so avoid calling it from the main
        // thread.
        return@runBlocking TicketsSDKSingleton.getTMAuthentication()?.deviceVerificationToken(memberId)
    }
}
