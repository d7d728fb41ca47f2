// Stand-in for the Airship SDK's push message (see UAirship.kt): the push's extras.
package com.urbanairship.push

import android.os.Bundle

class PushMessage(private val pushBundle: Bundle) {
    fun getExtra(key: String): String? = pushBundle.getString(key)
}
