/*
 * Client-side Binder proxy that forwards overlay lifecycle and state calls to a remote object,
 * passing the overlay interface descriptor to BinderProxy. Each method gets a data parcel from
 * obtainData, writes its arguments in a fixed order and sends a fixed transaction code. Most calls
 * use transactNoReply, which gives back nothing to read. isClosed and restoreState use
 * transactWithReply, read the reply parcel and then recycle it. Codes and argument order must
 * match what the remote side expects, or the call reaches the wrong handler or misreads its
 * arguments.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.wrappers.AdInfo;

public final class AdOverlayProxy extends BinderProxy implements AdOverlayInterface {
    public AdOverlayProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void destroy() {
        transactNoReply(3, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final boolean isClosed() {
        // The reply carries one int, and any nonzero value counts as closed.
        Parcel reply = transactWithReply(11, obtainData());
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void saveState(Bundle bundle) {
        Parcel data = obtainData();
        // The bundle goes first, so the remote side can read it before anything else.
        ParcelHelper.writeParcelable(data, bundle);
        transactNoReply(1, data);
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void setListener(AdInfo adInfo) {
        Parcel data = obtainData();
        // The listener is sent as a binder, so the remote side can call back into it.
        ParcelHelper.writeBinder(data, adInfo);
        transactNoReply(13, data);
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void pause() {
        transactNoReply(7, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void resume() {
        transactNoReply(9, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel data = obtainData();
        // requestCode, resultCode and then the intent must stay in this order to match the reading
        // side.
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        ParcelHelper.writeParcelable(data, intent);
        transactNoReply(12, data);
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel data = obtainData();
        data.writeInt(requestCode);
        // The permissions and grant results are written as two separate arrays, so the remote side
        // relies on them being the same length and in matching order.
        data.writeStringArray(permissions);
        data.writeIntArray(grantResults);
        transactNoReply(15, data);
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void stop() {
        transactNoReply(14, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void restoreState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        // This is one of the two calls that waits for a reply.
        Parcel reply = transactWithReply(6, data);
        // A nonzero flag means the remote side sent state back, which is read into the caller's
        // bundle; on zero the bundle keeps its current contents.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void onStart() {
        transactNoReply(10, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void onResume() {
        transactNoReply(8, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void show() {
        transactNoReply(5, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void start() {
        transactNoReply(2, obtainData());
    }

    @Override // com.google.android.gms.ads.internal.overlay.client.IAdOverlay
    public final void close() {
        transactNoReply(4, obtainData());
    }
}
