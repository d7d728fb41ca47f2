/*
 * Adds an ipid field to decoded user data, read by ControlPlaneOverride.getUserIpid.
 */
package com.obdezo.gc1112.free.core.bamnetoverride;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserData;

public class UserDataOverride extends UserData{

    String ipid;

    public String getIpid(){
        return ipid;
    }

}
