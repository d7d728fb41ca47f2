/*
 * Builds a venue concession card whose order and wallet buttons pass clicks to a caller's
 * listener, each click tagged with this module's instance string. The Builder checks the instance
 * before the private constructor runs, and createVenueNextView then sets up a ModuleBase for that
 * instance.
 */
package com.dranotix.presencesdk.venuenext

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.event_tickets.ModuleBase

class VenueNextModule private constructor(val instance: String) {

    private constructor(builder: Builder) : this(builder.instance)

    data class Builder(var instance: String) {

        @Throws(IllegalArgumentException::class)
        fun build(): VenueNextModule {
            // Only emptiness is checked, so a string of spaces passes.
            if (instance.isEmpty()) {
                throw IllegalArgumentException(
                        "The instance field cannot be empty"
                )
            }

            return VenueNextModule(this)
        }
    }

    data class VenueNextViewClick(val instance: String, val venueNextAction: VenueNextAction)

    fun createVenueNextView(
            context: Context,
            listener: (VenueNextViewClick) -> Unit
    ): ModuleBase {
        return ModuleBase(context).apply {
            setHeader(R.layout.presence_sdk_venue_concession_image)
            setLeftButtonText(context.getString(R.string.presence_sdk_order))
            setLeftClickListener {
                // The qualified this is needed because inside apply a bare this is the ModuleBase.
                listener(VenueNextViewClick(this@VenueNextModule.instance, VenueNextAction.ORDER))
            }
            setMiddleButtonText(context.getString(R.string.presence_sdk_wallet))
            setMiddleClickListener {
                listener(VenueNextViewClick(this@VenueNextModule.instance, VenueNextAction.WALLET))
            }
        }
    }
}
