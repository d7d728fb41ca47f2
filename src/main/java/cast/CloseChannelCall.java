/*
 * Remote call that closes a message channel for one namespace on the Cast service. accept refuses
 * a session whose connectionState is 1. It then sends a one-way transaction 12 carrying the
 * namespace. If a channel was given at construction, it also sends a one-way transaction 11 with
 * the same namespace, and it finally completes the result with null. Neither send waits for a
 * reply.
 */
package cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import castinternal.CastClient;
import castinternal.CastServiceProxy;

import castmedia.MediaChannel;

import app.media.ui.BinderProxyBase;

import results.ResultHolder;

public final class CloseChannelCall implements RemoteCall {
    public final CastDeviceSession session;
    public final String namespace;
    /**
     * Null when no channel was passed in; in that case only transaction 12 is sent.
     */
    public final CastApi.MessageListener listener;

    public CloseChannelCall(CastDeviceSession castDeviceSession, String namespace, MediaChannel mediaChannel) {
        this.session = castDeviceSession;
        this.namespace = namespace;
        this.listener = mediaChannel;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object remoteClient, Object taskResult) throws RemoteException {
        BaseGmsClient client = (CastClient) remoteClient;
        ResultHolder resultHolder = (ResultHolder) taskResult;
        // Throws IllegalStateException when connectionState is 1, before any parcel is written;
        // the result holder is left unset in that case.
        Preconditions.checkState(this.session.connectionState != 1, "Not active connection");
        BinderProxyBase service = (CastServiceProxy) client.getService();
        Parcel obtainRequestParcel = service.obtainRequestParcel();
        String str = this.namespace;
        obtainRequestParcel.writeString(str);
        service.transactOneway(12, obtainRequestParcel);
        if (this.listener != null) {
            BinderProxyBase listenerService = (CastServiceProxy) client.getService();
            Parcel listenerParcel = listenerService.obtainRequestParcel();
            listenerParcel.writeString(str);
            listenerService.transactOneway(11, listenerParcel);
        }
        // Reached only after both sends return, so success means the requests were dispatched, not
        // that the device handled them; a RemoteException from either send propagates and skips
        // this line.
        resultHolder.setResult(null);
    }
}
