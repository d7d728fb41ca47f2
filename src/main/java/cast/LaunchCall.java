/*
 * Class with two unrelated roles that share two Object fields, chosen by the constructor used.
 * Built from a session and a string, accept sends that string as a launch request in transaction
 * 5. It allows at most one pending launch per session, guarded by the session lock. Built from
 * trimmers, trim shortens stack traces longer than 1024 elements by trying each trimmer in turn
 * and then a FallbackTrimmer. Calling the method that does not match the constructor fails with a
 * ClassCastException on the fields.
 */
package cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import castinternal.CastClient;
import castinternal.CastServiceProxy;

import app.media.ui.BinderProxyBase;

import results.ResultHolder;

import trimming.FallbackTrimmer;
import trimming.StackTraceTrimmer;

public final class LaunchCall implements RemoteCall, StackTraceTrimmer {
    /**
     * Holds either a CastDeviceSession or a StackTraceTrimmer array, depending on which
     * constructor ran.
     */
    public final Object target;
    /**
     * Holds either the launch string or a FallbackTrimmer, paired with target by the same
     * constructor.
     */
    public final Object sessionId;

    public LaunchCall(CastDeviceSession castDeviceSession, String str) {
        this.target = castDeviceSession;
        this.sessionId = str;
    }

    @Override // trimming.StackTraceTrimmer
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceTrimmer[] trimmers;
        // Traces of 1024 elements or fewer come back as the same array, and no trimmer runs.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        int i = 0;
        while (true) {
            trimmers = (StackTraceTrimmer[]) this.target;
            if (i >= trimmers.length) {
                break;
            }
            StackTraceTrimmer trimmer = trimmers[i];
            // Stops as soon as the last output is short enough; with three trimmers, if the first
            // cuts 2000 elements down to 900, the other two never run.
            if (trimmed.length <= 1024) {
                break;
            }
            // every strategy works on the original trace
            trimmed = trimmer.trim(stackTrace);
            i++;
        }
        // The fallback gets the last trimmer's output only when every trimmer left more than 1024
        // elements; with an empty trimmer array it receives the original trace.
        return trimmed.length > 1024 ? ((FallbackTrimmer) this.sessionId).trim(trimmed) : trimmed;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object remoteClient, Object taskResult) throws RemoteException {
        CastDeviceSession castDeviceSession = (CastDeviceSession) this.target;
        String str = (String) this.sessionId;
        BaseGmsClient client = (CastClient) remoteClient;
        ResultHolder resultHolder = (ResultHolder) taskResult;
        // Throws IllegalStateException when the session is not connected, before any launch is
        // registered.
        Preconditions.checkState(castDeviceSession.isConnected(), "Not connected to device");
        BinderProxyBase service = (CastServiceProxy) client.getService();
        synchronized (castDeviceSession.lock) {
            // A second launch while one is pending fails at once with an ApiException built from
            // status 2001 and sends nothing; the first launch's holder stays in place.
            if (castDeviceSession.pendingLaunch != null) {
                resultHolder.setException(ApiExceptionUtil.fromStatus(new Status(2001)));
                return;
            } else {
                castDeviceSession.pendingLaunch = resultHolder;
            }
        }
        // Transaction 5 is sent only after the launch is registered as pending, so the reply
        // always finds its holder and a rejected launch sends nothing.
        Parcel obtainRequestParcel = service.obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        try {
            service.transactOneway(5, obtainRequestParcel);
        } catch (RemoteException e) {
            // The slot is cleared only if it still holds this holder, so a launch registered in
            // the meantime is not dropped; the exception is then rethrown to the caller.
            synchronized (castDeviceSession.lock) {
                if (castDeviceSession.pendingLaunch == resultHolder) {
                    castDeviceSession.pendingLaunch = null;
                }
            }
            throw e;
        }
    }

    /**
     * The trimmers are tried in the order given here.
     */
    public LaunchCall(StackTraceTrimmer... trimmers) {
        this.target = trimmers;
        this.sessionId = new FallbackTrimmer();
    }
}
