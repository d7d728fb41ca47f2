/*
 * Holds a nullable context and events listener, set only through Builder. Builder's setters return
 * the builder so calls can be chained, and build() with nothing set yields nulls.
 */
package com.dranotix.tickets

import android.content.Context
import com.dranotix.presencesdk.EventsListener

class EventsConfiguration private constructor(context: Context?, eventsListener: EventsListener?) {

    var eventsListener: EventsListener? = null
    var context: Context? = null

    init {
        this.context = context
        this.eventsListener = eventsListener
    }

    data class Builder(
        var mContext: Context? = null,
        var mEventsListener: EventsListener? = null
    ) {
        fun context(context: Context) = apply { this.mContext = context }
        fun eventsListener(eventsListener: EventsListener) = apply { this.mEventsListener = eventsListener }
        fun build() = EventsConfiguration(mContext, mEventsListener)
    }
}
