/*
 * Stateless remote call, shared through INSTANCE, that sends the Cast service a one-way
 * transaction 19 with an empty request parcel and completes its result with Boolean.TRUE once the
 * send returns.
 */
package cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;

import castinternal.CastClient;
import castinternal.CastOptionsHolder;
import castinternal.CastServiceProxy;

import app.media.ui.BinderProxyBase;

import results.ResultHolder;

public final class RequestStatusCall implements RemoteCall {
    /**
     * The call has no fields, so reusing this single instance across requests carries no state
     * between them.
     */
    public static final RequestStatusCall INSTANCE = new RequestStatusCall();

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object remoteClient, Object taskResult) throws RemoteException {
        BaseGmsClient client = (CastClient) remoteClient;
        ResultHolder resultHolder = (ResultHolder) taskResult;
        CastOptionsHolder castOptionsHolder = CastDeviceSession.optionsHolder;
        BinderProxyBase service = (CastServiceProxy) client.getService();
        service.transactOneway(19, service.obtainRequestParcel());
        // TRUE only reports that the send returned; a RemoteException from the send propagates and
        // this line is skipped.
        resultHolder.setResult(Boolean.TRUE);
    }
}
