/*
 * Builds a card module offering to sell tickets on SeatGeek, with an image header, a labelled left
 * button and a click handler. Inside the isDeviceConnected callback, the handler builds the sell
 * URL, adding the event id when it is not blank. With cookie data it opens the page through a
 * cookie web intent, otherwise as a plain web URI. An activity is started only when the produced
 * value is an Intent.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.tickets.ui.OpenCookieWebIntent
import app.tickets.ui.OpenWebUriLambda

import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.eventlist.EventSource

class SeatGeekModule(
    val context: Context, private val eventId: String?,
    val cookieData: CookieData? = null,
    val eventSource: EventSource?
) {

    fun build(): ModuleBase {
        val module = ModuleBase(context)
        val header = ImageView(module.context)
        header.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        header.scaleType = ImageView.ScaleType.CENTER_CROP
        header.setImageResource(R.drawable.seatgeek)
        module.setHeader(header)
        module.setLeftButtonText(module.context.getString(R.string.tickets_sell_with_seatgeek))
        module.setLeftClickListener {
            module.context.isDeviceConnected {
                val seatgeekUrl = StringBuilder("https://seatgeek.com/sell")
                val id = eventId?.takeIf { it.isNotBlank() }
                if (id != null) seatgeekUrl.append("?event=$id")
                // With cookie data the page is opened with the cookie set, otherwise as a plain web link
                val urlAppender =
                    if (cookieData != null) {
                        OpenCookieWebIntent(
                            this@SeatGeekModule,
                            seatgeekUrl.toString())
                    } else {
                        OpenWebUriLambda(this@SeatGeekModule, seatgeekUrl.toString())
                    }
                (urlAppender.invoke() as? Intent)?.let { module.context.startActivity(it) }
            }
        }
        return module
    }

    /**
     * Only its presence is checked here, and that selects the cookie path over the plain link.
     */
    data class CookieData(val host: String, val cookieName: String)
}
