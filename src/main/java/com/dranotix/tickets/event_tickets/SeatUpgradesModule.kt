/*
 * Assembles a seat-upgrade card. ModuleBase gets the upgrade header, any image or text override is
 * applied to the header's icon and title views, and the left button takes its label from
 * resources.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase.ImageOverride
import com.dranotix.tickets.event_tickets.ModuleBase.TextOverride

class SeatUpgradesModule(
    private val requestingContext: Context,
    private val webPageSettings: NAMWebPageSettings,
    private val imageOverride: ImageOverride? = null,
    private val textOverride: TextOverride? = null,
    private val eventId: String) : TicketsSDKModule {

    fun build(): ModuleBase {
        val moduleBase = ModuleBase(requestingContext)
        val header = moduleBase.setHeader(R.layout.tickets_seat_upgrades_module_header)

        imageOverride?.override(header.findViewById<ImageView>(R.id.iv_tickets_seat_upgrade))
        textOverride?.override(header.findViewById<TextView>(R.id.tickets_module_title))

        val btnText = moduleBase.context.getString(R.string.tickets_seat_upgrades_button)
        moduleBase.setLeftButtonText(btnText)

        // Each tap runs inside the context's isDeviceConnected block, which builds a
        // cookie-bearing web intent for this eventId in the SEAT_UPGRADE flow and starts it.
        moduleBase.setLeftClickListener {
            moduleBase.context.isDeviceConnected {
                val intent = webPageSettings.openWebWithCookie(eventId, flow = NAMWebPageSettings.NAMFlow.SEAT_UPGRADE)
                moduleBase.context.startActivity(intent)
            }
        }

        return moduleBase
    }
}
