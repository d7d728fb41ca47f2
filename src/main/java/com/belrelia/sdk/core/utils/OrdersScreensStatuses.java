package com.belrelia.sdk.core.utils;

import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.repositories.OrdersRepository;

import java.util.Arrays;
import java.util.List;

/** The tickets' barcode states each tab of the events screen shows. */
public final class OrdersScreensStatuses {
    private OrdersScreensStatuses() {
    }

    public static List<BarcodeStatus> getCurrentScreenSupportedStatuses(OrdersRepository.OrdersFilter filter) {
        switch (filter) {
            case Shared:
                return Arrays.asList(BarcodeStatus.Forwarded);
            case Transferred:
                return Arrays.asList(BarcodeStatus.FSForwarded, BarcodeStatus.FSReceived);
            default:
                // the user's own tickets: held, shared, listed for sale or used at the event
                return Arrays.asList(BarcodeStatus.Available, BarcodeStatus.Forwarded, BarcodeStatus.FSListed, BarcodeStatus.FSRedeemed);
        }
    }
}
