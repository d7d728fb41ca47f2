// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging, not
// served): only the members the app calls, and the SDK's Builder, through which a test hands a
// message in. No message arrives from a server.
package com.google.firebase.messaging

class RemoteMessage private constructor(private val data: Map<String, String>) {

    fun getData(): Map<String, String> = data

    class Builder(@Suppress("unused") private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun setData(data: Map<String, String>): Builder {
            this.data.clear()
            this.data.putAll(data)
            return this
        }

        fun build(): RemoteMessage = RemoteMessage(LinkedHashMap(data))
    }
}
