/*
 * Defines in-process broadcast actions, with helpers to send and receive them through
 * LocalBroadcastManager. A sender calls send on a constant. A listener calls registerReceiver
 * once, keeps the returned receiver and later passes it to unregisterReceiver. Received intents
 * are mapped back to constants by matching action strings.
 */
package com.belrelia.sdk.ui.base.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal enum class InAppBroadcast(val action: String) {
    SeeAllOffers("com.belrelia.android.SEE_ALL_OFFERS"),
    NavigateToMyAccount("com.belrelia.android.NAVIGATE_TO_MY_ACCOUNT");

    /**
     * Send this broadcast from anywhere w/ a context
     */
    fun send(context: Context) {
        // The intent carries only the action string and no extras, so receivers learn nothing
        // beyond which constant fired.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent().apply { this.action = this@InAppBroadcast.action }
        )
    }

    companion object {
        /**
         * Register a receiver for all [InAppBroadcast] actions
         *
         * @return receiver to keep reference to for unregistering
         */
        fun registerReceiver(
            context: Context,
            onReceive: (InAppBroadcast) -> Unit
        ): BroadcastReceiver {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // An intent whose action matches no constant gives null from find, so the
                    // callback is skipped.
                    values().find { it.action == intent.action }?.let {
                        onReceive.invoke(it)
                    }
                }
            }

            // Add actions
            IntentFilter().apply {
                // The filter holds every constant's action, so one receiver handles them all.
                values().forEach { addAction(it.action) }
            }.also {
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    receiver,
                    it
                )
            }

            return receiver
        }

        fun unregisterReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
        }
    }
}
