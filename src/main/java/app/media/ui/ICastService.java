/*
 * Binder interface to a remote cast service that works as a factory, each method building a
 * session, playback or discovery controller, remote control, display proxy or cast context from
 * wrapped objects, options and callbacks. As cross-process calls, every method declares
 * RemoteException.
 */
package app.media.ui;

import android.os.IInterface;
import android.os.RemoteException;

import app.cast2.CastService;
import app.cast2.CastStatusCallbacks;
import app.cast2.ConnectionControllerStubImpl;
import app.cast2.RemoteControlSession;
import app.cast2.RemoteSessionService;
import app.cast2.SessionProxyStubImpl;
import com.google.android.gms.cast.framework.CastOptions;
import controller.ControllerCallback;
import controller.MediaController;
import wrapper.AdInfo;
import wrapper.ObjectWrapper;

import java.util.HashMap;

public interface ICastService extends IInterface {
    /**
     * The callback and map are handed to the remote side along with the options for the new
     * session.
     */
    CastService createSession(ObjectWrapper objectWrapper, CastOptions castOptions, RemoteCallback callback, HashMap hashMap) throws RemoteException;

    MediaController createPlaybackController(ObjectWrapper objectWrapper, ObjectWrapper otherWrapper, ControllerCallback controllerCallback, int primary, int secondary) throws RemoteException;

    RemoteControlSession createRemoteControl(ObjectWrapper objectWrapper, AdInfo firstInfo, AdInfo secondInfo) throws RemoteException;

    RemoteSessionService createDisplayProxy(String first, String second, SessionProxyStubImpl sessionProxyStubImpl) throws RemoteException;

    CastStatusCallbacks createCastContext(CastOptions castOptions, AdInfo adInfo, ConnectionControllerStubImpl connectionControllerStubImpl) throws RemoteException;

    MediaController createDiscoveryClient(ObjectWrapper objectWrapper, ControllerCallback controllerCallback, int primary, int secondary) throws RemoteException;

    /**
     * Reports the interface version implemented by the remote side.
     */
    int getInterfaceVersion() throws RemoteException;
}
