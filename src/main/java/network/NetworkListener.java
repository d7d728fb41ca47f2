/*
 * Callback that receives updated connection lists and network-info lists.
 */
package network;

import java.util.ArrayList;
import java.util.List;

import connectivity.NetworkInfo2;

public interface NetworkListener {
    void onConnectionsChanged(ArrayList arrayList);

    void onNetworkListChanged(List<NetworkInfo2> list);
}
