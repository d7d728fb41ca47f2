// Stand-in for the Samsung Accessory SDK (not served by the registry): the accessory framework
// itself. No device is attached unless a test attaches one (attachDevice); nothing is paired over
// Bluetooth.
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

import java.util.ArrayList;
import java.util.List;

public class SA {
    static final List<SAPeerAgent> attachedPeers = new ArrayList<>();

    public void initialize(Context context) throws SsdkUnsupportedException {
    }

    /** Stand-in only: a test's watch whose agent the framework finds from now on. */
    public static void attachDevice(SAPeerAgent peerAgent) {
        attachedPeers.add(peerAgent);
    }

    /** Stand-in only: the test's watches are gone. */
    public static void detachAll() {
        attachedPeers.clear();
    }
}
