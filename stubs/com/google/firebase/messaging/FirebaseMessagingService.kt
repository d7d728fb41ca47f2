// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging, not
// served): only the members the app overrides. Nothing calls them but a test that hands a message
// or a token in; no server is reached.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    open fun onSendError(msgId: String, exception: Exception) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
