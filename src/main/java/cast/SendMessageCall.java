/*
 * Sends a text message on a namespace to the Cast service as one-way transaction 9. Each call
 * takes a fresh id from the session's requestIdCounter and stores its result holder under that id
 * in the session's pendingRequests map before sending. A later reply carrying that id can then
 * complete the holder, since this method sets no result when the send succeeds.
 */
package cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;

import castinternal.CastClient;
import castinternal.CastServiceProxy;

import app.media.ui.BinderProxyBase;

import results.ResultHolder;

public final class SendMessageCall implements RemoteCall {
    public final CastDeviceSession session;
    public final String namespace;
    public final String message;

    public SendMessageCall(CastDeviceSession castDeviceSession, String namespace, String message) {
        this.session = castDeviceSession;
        this.namespace = namespace;
        this.message = message;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object remoteClient, Object taskResult) {
        String namespace = this.namespace;
        String message = this.message;
        BaseGmsClient client = (CastClient) remoteClient;
        ResultHolder resultHolder = (ResultHolder) taskResult;
        CastDeviceSession castDeviceSession = this.session;
        HashMap pendingRequests = castDeviceSession.pendingRequests;
        // Ids come from an atomic increment, so concurrent calls get distinct ids; the counter
        // advances even when the state check below throws.
        long incrementAndGet = castDeviceSession.requestIdCounter.incrementAndGet();
        // Throws IllegalStateException when the session is not connected; nothing has been put in
        // the map yet at that point.
        Preconditions.checkState(castDeviceSession.isConnected(), "Not connected to device");
        try {
            // Registered before the send so that the holder is already findable by id when the
            // reply arrives.
            pendingRequests.put(Long.valueOf(incrementAndGet), resultHolder);
            BinderProxyBase service = (CastServiceProxy) client.getService();
            Parcel obtainRequestParcel = service.obtainRequestParcel();
            obtainRequestParcel.writeString(namespace);
            obtainRequestParcel.writeString(message);
            // The request layout is namespace, then message, then id; changing the order changes
            // what the service receives.
            obtainRequestParcel.writeLong(incrementAndGet);
            service.transactOneway(9, obtainRequestParcel);
        } catch (RemoteException e) {
            // On a failed send the entry is removed, so the map keeps no holder that no reply will
            // reach, and the failure goes to the holder instead of being thrown.
            pendingRequests.remove(Long.valueOf(incrementAndGet));
            resultHolder.setException(e);
        }
    }
}
