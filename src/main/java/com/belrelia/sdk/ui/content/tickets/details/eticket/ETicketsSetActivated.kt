/*
 * Sets a view's activated state from the flag. The position argument is not used.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.view.View

internal object ETicketsSetActivated : Function3<View, Int, Boolean, Unit> {

    override fun invoke(v: View, position: Int, activated: Boolean) {
        v.isActivated = activated
    }

}
