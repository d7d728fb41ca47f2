// Stand-in for Firebase's app object (com.google.firebase:firebase-common), which the registry does
// not serve: only the members the app calls. The application context is the running Application.
package com.google.firebase

import android.app.Application
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @JvmStatic
        fun getInstance(): FirebaseApp = FirebaseApp(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        )
    }
}
