/*
 * A callback for opening help on a topic, given an Android Context.
 */
package com.dranotix.presencesdk.eventlist

import android.content.Context

interface ContextMenuListener {
    fun openHelp(context: Context, helpTopic: String)
}
