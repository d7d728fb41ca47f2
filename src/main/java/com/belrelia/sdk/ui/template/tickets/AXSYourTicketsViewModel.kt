package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.content.tickets.Tickets
import kotlinx.coroutines.withContext

class AXSYourTicketsViewModel : AXSHomeTicketsViewModel() {

    /**
     * The verification email counts as sent only when the call returns data; on failure nothing is
     * shown and no error reaches the caller.
     */
    suspend fun sendVerificationEmail() {
        val success = userRepository.getAuth().sendMigrateEmail().data != null
        if (success) {
            withContext(UI) {
                showVerificationEmailSent()
            }
        }
    }

    override suspend fun updateAccountVerificationStatus() {
        // The profile is reloaded only when the cached state says unverified, so already verified
        // users cost no network call.
        val shouldShowVerifyAccount = if (!userRepository.isFlashAccountVerified()) {
            // Reload the profile and check the verification state again
            userRepository.reloadUserProfile().execute()
            !userRepository.isFlashAccountVerified()
        } else {
            false
        }
        // The notification is always either posted or cleared, so a stale banner disappears once
        // the account becomes verified.
        withContext(UI) {
            if (shouldShowVerifyAccount) {
                Tickets.Notification.AccountVerificationRequired
                    .also { notify(it) }
            } else {
                Tickets.Notification.AccountVerificationRequired
                    .also { clearNotification(it) }
            }
        }
    }
}
