/*
 * On a tap on the no-events tab row, sends the SeeAllOffers in-app broadcast using the row view's
 * context.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View
import com.belrelia.sdk.ui.base.data.InAppBroadcast

private class NoEventsTabClickListener(
        private val holder: AXSYourTicketsView.NoEventsTabHolder
) : View.OnClickListener{

    override fun onClick(view: View?) {
        InAppBroadcast.SeeAllOffers.send(holder.itemView.context)
    }

}
