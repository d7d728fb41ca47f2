package com.dranotix.presencesdk.util;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

/**
 * Which of the SDK's environments the app runs against (set by {@link TmxGlobalConstants#setEnvironment}).
 */
public final class PsdkFlavorHelper {
    private PsdkFlavorHelper() {
    }

    public static boolean isPreProdFlavor() {
        return TmxGlobalConstants.sdkEnvironment == TicketsSDKSingleton.SDKEnvironment.Preprod;
    }

    public static boolean isQaFlavor() {
        return TmxGlobalConstants.sdkEnvironment == TicketsSDKSingleton.SDKEnvironment.QA;
    }
}
