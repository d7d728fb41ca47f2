// Stand-in for Firebase Cloud Messaging's topic calls (com.google.firebase:firebase-messaging), which
// the registry does not serve: only the members the app calls. No messages arrive; the topics the
// app subscribes to are kept in memory.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {

    private val topics = LinkedHashSet<String>()

    @Synchronized
    fun subscribeToTopic(topic: String) {
        topics.add(topic)
    }

    @Synchronized
    fun unsubscribeFromTopic(topic: String) {
        topics.remove(topic)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
