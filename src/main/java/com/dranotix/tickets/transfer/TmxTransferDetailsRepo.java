package com.dranotix.tickets.transfer;

import com.dranotix.tickets.network.TmxNetworkRequestListener;

/**
 * Looks up the transfer ids of an Archtics transfer's seats.
 */
public interface TmxTransferDetailsRepo {
    void getTransferDetailsArchtics(String transferId, TmxNetworkRequestListener listener);
}
