/*
 * Registers an activity-result callback on a fragment and starts the MFA screen through it,
 * holding success and error callbacks that default to no-ops.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import app.tickets2.MfaResultListener
import app.mfa.MfaError

class MFAActivityResultLauncher(
    fragment: Fragment,
    val onSuccess: (token: String) -> Unit = {},
    val onError: (error: MfaError) -> Unit = {}
) {

    // Registration happens at construction, so instances must be created before the fragment is
    // started.
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MfaResultListener(this)
    )

    fun launch(intent: Intent) {
        launcher.launch(intent)
    }
}
