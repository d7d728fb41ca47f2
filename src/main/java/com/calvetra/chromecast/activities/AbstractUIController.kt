package com.calvetra.chromecast.activities

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIController

/**
 * Always nullable accessor for the remote media client.
 */
abstract class AbstractUIController : UIController() {
    /**
     * Widens visibility to public and keeps the nullable return type, since there is no client
     * before a session connects or after it ends.
     */
    public override fun getRemoteMediaClient(): RemoteMediaClient? {
        return super.getRemoteMediaClient()
    }
}
