/*
 * Receives incoming binder transactions for session events and forwards them to a local listener.
 * handleTransaction assumes this object is a SessionManagerListenerStub and reads its listener and
 * sessionClass fields. Codes 2 to 10 each unwrap a session object and read at most one extra
 * argument. They call the matching listener method only if the session matches sessionClass and a
 * listener is set. Code 1 returns the wrapped listener, code 11 returns a fixed int, and any other
 * code is left unhandled.
 */
package app.cast2;

import android.os.Parcel;

import binder.BinderStubBase;
import binder.ParcelHelper;
import wrapper.AdInfo;
import wrapper.ObjectWrapper;

public abstract class SessionCallbackStub extends BinderStubBase {
    @Override // binder.BinderStubBase
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Each handled case writes the no-exception header even when an event is dropped, so the
        // caller sees success whether or not the listener ran.
        switch (code) {
            case 1:
                // Hands the wrapped listener back to the caller.
                SessionManagerListenerStub stub = (SessionManagerListenerStub) this;
                ObjectWrapper listenerWrapper = new ObjectWrapper<>(stub.listener);
                // The no-exception header must come before the wrapped listener, because the
                // caller reads the exception status ahead of the payload.
                reply.writeNoException();
                ParcelHelper.write(reply, listenerWrapper);
                break;
            case 2:
                // Arguments are read in the order the sender wrote them: first the session binder,
                // then any extra value, then finishRead before dispatching.
                AdInfo adInfo2 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub2 = (SessionManagerListenerStub) this;
                // A null session, or one that is not of sessionClass, fails the isInstance test
                // and is dropped silently. A non-null object that is not an EventTarget fails this
                // cast instead.
                EventTarget session2 = (EventTarget) ObjectWrapper.unwrap(adInfo2);
                Class localType2 = stub2.sessionClass;
                if (localType2.isInstance(session2) && stub2.listener != null) {
                    // The class-checked cast narrows the session to the listener's expected type.
                    // If sessionClass is a subtype, for example, a plain EventTarget of another
                    // class is skipped.
                    stub2.listener.onSessionEnding((EventTarget) localType2.cast(session2));
                }
                reply.writeNoException();
                break;
            case 3:
                AdInfo adInfo3 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Codes 3 and 7 carry a string after the session. It is null when the sender wrote
                // null.
                String value3 = data.readString();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub3 = (SessionManagerListenerStub) this;
                EventTarget session3 = (EventTarget) ObjectWrapper.unwrap(adInfo3);
                Class localType3 = stub3.sessionClass;
                if (localType3.isInstance(session3) && stub3.listener != null) {
                    stub3.listener.onSessionResumed((EventTarget) localType3.cast(session3), value3);
                }
                reply.writeNoException();
                break;
            case 4:
                AdInfo adInfo4 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                // Codes 4, 6, 9 and 10 carry an int after the session, which is passed to the
                // listener unchanged.
                int value4 = data.readInt();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub4 = (SessionManagerListenerStub) this;
                EventTarget session4 = (EventTarget) ObjectWrapper.unwrap(adInfo4);
                Class localType4 = stub4.sessionClass;
                if (localType4.isInstance(session4) && stub4.listener != null) {
                    stub4.listener.onSessionResumeFailed((EventTarget) localType4.cast(session4), value4);
                }
                reply.writeNoException();
                break;
            case 5:
                AdInfo adInfo5 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub5 = (SessionManagerListenerStub) this;
                EventTarget session5 = (EventTarget) ObjectWrapper.unwrap(adInfo5);
                Class localType5 = stub5.sessionClass;
                if (localType5.isInstance(session5) && stub5.listener != null) {
                    stub5.listener.onSessionStarting((EventTarget) localType5.cast(session5));
                }
                reply.writeNoException();
                break;
            case 6:
                AdInfo adInfo6 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                int value6 = data.readInt();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub6 = (SessionManagerListenerStub) this;
                EventTarget session6 = (EventTarget) ObjectWrapper.unwrap(adInfo6);
                Class localType6 = stub6.sessionClass;
                if (localType6.isInstance(session6) && stub6.listener != null) {
                    stub6.listener.onSessionEndFailed((EventTarget) localType6.cast(session6), value6);
                }
                reply.writeNoException();
                break;
            case 7:
                AdInfo adInfo7 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                String value7 = data.readString();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub7 = (SessionManagerListenerStub) this;
                EventTarget session7 = (EventTarget) ObjectWrapper.unwrap(adInfo7);
                Class localType7 = stub7.sessionClass;
                if (localType7.isInstance(session7) && stub7.listener != null) {
                    stub7.listener.onSessionEnded((EventTarget) localType7.cast(session7), value7);
                }
                reply.writeNoException();
                break;
            case 8:
                AdInfo adInfo8 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                int noFlags = ParcelHelper.NO_FLAGS;
                // Any nonzero int reads as true, so a sender writing 2 still yields true; only 0
                // gives false.
                boolean flag = data.readInt() != 0;
                ParcelHelper.finishRead(data);

                SessionManagerListenerStub stub8 = (SessionManagerListenerStub) this;
                EventTarget session8 = (EventTarget) ObjectWrapper.unwrap(adInfo8);
                Class localType8 = stub8.sessionClass;
                if (localType8.isInstance(session8) && stub8.listener != null) {
                    stub8.listener.onSessionStarted((EventTarget) localType8.cast(session8), flag);
                }
                reply.writeNoException();
                break;
            case 9:
                AdInfo adInfo9 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                int value9 = data.readInt();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub9 = (SessionManagerListenerStub) this;
                EventTarget session9 = (EventTarget) ObjectWrapper.unwrap(adInfo9);
                Class localType9 = stub9.sessionClass;
                if (localType9.isInstance(session9) && stub9.listener != null) {
                    stub9.listener.onSessionSuspended((EventTarget) localType9.cast(session9), value9);
                }
                reply.writeNoException();
                break;
            case 10:
                AdInfo adInfo10 = AdInfo.ObjectWrapperStub.asInterface(data.readStrongBinder());
                int value10 = data.readInt();
                ParcelHelper.finishRead(data);
                SessionManagerListenerStub stub10 = (SessionManagerListenerStub) this;
                EventTarget session10 = (EventTarget) ObjectWrapper.unwrap(adInfo10);
                Class localType10 = stub10.sessionClass;
                if (localType10.isInstance(session10) && stub10.listener != null) {
                    stub10.listener.onSessionStartFailed((EventTarget) localType10.cast(session10), value10);
                }
                reply.writeNoException();
                break;
            case 11:
                // Reports the client library version.
                reply.writeNoException();
                // The value is a compile-time constant, not looked up at run time.
                reply.writeInt(12451000);
                break;
            default:
                // Returning false reports this code as not handled, while every handled case
                // breaks out to return true.
                return false;
        }
        return true;
    }

    /**
     * The descriptor is handed unchanged to BinderStubBase.
     */
    public SessionCallbackStub(String descriptor) {
        super(descriptor);
    }
}
