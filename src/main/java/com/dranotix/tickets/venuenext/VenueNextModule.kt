/*
 * Builds a venue concession card on a ModuleBase: an image header whose image and four texts can
 * be replaced, plus Order and Wallet buttons. Each button click goes to a caller-supplied listener
 * as a VenueNextViewClick carrying this module's instance string and the action. Clicks are passed
 * through context.isDeviceConnected before the listener runs. Builder.build checks the instance
 * string before a module exists.
 */
package com.dranotix.tickets.venuenext

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.ModuleBase.ImageOverride
import com.dranotix.tickets.event_tickets.ModuleBase.TextOverride

class VenueNextModule {
    val instance: String

    /**
     * Private, so the only way to create a module is Builder.build, which rejects an empty
     * instance.
     */
    private constructor(builder: Builder) {
        instance = builder.instance
    }

    data class VenueNextViewClick(
        val instance: String,
        val venueNextAction: VenueNextAction,
    )

    data class VenueNextTextOverride(
        val food: TextOverride? = null,
        val merch: TextOverride? = null,
        val experiences: TextOverride? = null,
        val fingertips: TextOverride? = null,
    )

    fun createVenueNextView(
        context: Context,
        imageOverride: ImageOverride? = null,
        textOverride: VenueNextTextOverride? = null,
        listener: (VenueNextViewClick) -> Unit,
    ): ModuleBase {
        val view = ModuleBase(context)
        val headerView =
            view.setHeader(R.layout.tickets_venue_concession_image)

        /**
         * Without an override, the header keeps the image set by its layout.
         */
        imageOverride?.let { imageOverride ->
            val imageView = headerView.findViewById<ImageView>(R.id.tickets_iv_venue_consession)
            imageOverride.override(imageView)
        }

        /**
         * Each of the four fields is applied on its own; a null field leaves that TextView as the
         * layout defines it.
         */
        textOverride?.let { textOverride ->
            textOverride.food?.let {
                val textView = headerView.findViewById<TextView>(R.id.tickets_tv_food)
                it.override(textView)
            }
            textOverride.merch?.let {
                val textView = headerView.findViewById<TextView>(R.id.tickets_tv_merch)
                it.override(textView)
            }
            textOverride.experiences?.let {
                val textView = headerView.findViewById<TextView>(R.id.tickets_tv_experiences)
                it.override(textView)
            }
            textOverride.fingertips?.let {
                val textView = headerView.findViewById<TextView>(R.id.tickets_tv_at_your_fingertips)
                it.override(textView)
            }
        }

        view.setLeftButtonText(context.getString(R.string.tickets_order))
        view.setLeftClickListener {
            // Only report the click when the device has a network connection
            context.isDeviceConnected {
                listener(VenueNextViewClick(instance, VenueNextAction.ORDER))
            }
        }

        /**
         * The middle button works the same way as the left one but reports WALLET.
         */
        view.setMiddleButtonText(context.getString(R.string.tickets_wallet))
        view.setMiddleClickListener {
            context.isDeviceConnected {
                listener(VenueNextViewClick(instance, VenueNextAction.WALLET))
            }
        }

        return view
    }

    /**
     * Because instance is a var, it can be changed after the Builder is created and is checked
     * only in build(). For example, Builder("") succeeds, but build() then throws
     * IllegalArgumentException.
     */
    data class Builder(var instance: String) {

        fun build(): VenueNextModule {
            // Only the empty string is rejected; a blank value such as " " passes.
            if (instance.isEmpty()) {
                throw IllegalArgumentException("The instance field cannot be empty")
            }
            return VenueNextModule(this)
        }
    }
}
