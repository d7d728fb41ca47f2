// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry does
// not serve: only the members the app calls. Keeps user properties and default parameters locally;
// nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAnalytics private constructor() {
    val userProperties: MutableMap<String, String?> = mutableMapOf()
    var defaultEventParameters: Bundle? = null
        private set

    val appInstanceId: Task<String> get() = Tasks.forResult("stand-in-app-instance")

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun logEvent(name: String, params: Bundle?) {
    }

    fun setDefaultEventParameters(parameters: Bundle?) {
        defaultEventParameters = parameters
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
