/*
 * Pairs a Context with an EventsListener. Instances come only from Builder, whose chained setters
 * fill nullable fields that build() passes to the private constructor, leaving unset ones null.
 */
package com.dranotix.presencesdk

import android.content.Context

class EventsConfiguration private constructor(var context: Context?, var eventsListener: EventsListener?) {

    data class Builder(var mContext: Context? = null, var mEventsListener: EventsListener? = null) {

        fun context(context: Context) = apply { this.mContext = context }
        fun eventsListener(eventsListener: EventsListener) = apply { this.mEventsListener = eventsListener }
        fun build() = EventsConfiguration(this.mContext, this.mEventsListener)
    }
}
