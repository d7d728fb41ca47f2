package com.dranotix.presencesdk.login

/** Told whether the configuration handed to [com.dranotix.presencesdk.PresenceSDK.setConfig] was taken. */
interface PresenceSdkConfigListener {
    fun onPresenceSdkConfigSuccessful()

    fun onPresenceSdkConfigFailed(error: String)
}
