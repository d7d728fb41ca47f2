package com.obdezo.core.bamnetoverride;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserData;

/**
 * Exposes the ipid contained in the decoded user data
 */
public class UserDataOverride extends UserData {
    /**
     * Filled from the decoded user data by field name; stays null when the data has no ipid.
     */
    String ipid;

    public String getIpid() {
        return ipid;
    }
}
