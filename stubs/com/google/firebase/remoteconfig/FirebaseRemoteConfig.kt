// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does
// not serve: only the members the app calls. Keeps the settings and defaults it is given; nothing
// is fetched.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /** Stand-in only: the defaults and settings last given. */
    var defaults: Map<String, Any> = emptyMap()
        private set
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun ensureInitialized(): Task<Void?> = Tasks.forResult(null)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = HashMap(defaults)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
