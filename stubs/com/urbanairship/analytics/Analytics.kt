// Stand-in for the Airship push SDK's analytics (com.urbanairship:urbanairship-core), which the
// registry does not serve: only the members the app calls; nothing is sent anywhere.
package com.urbanairship.analytics

class Analytics {
    fun trackScreen(screen: String?) {
    }

    fun addEvent(event: CustomEvent) {
    }
}
