/*
 * Client-side proxy for the remote IMeasurementService binder: each method writes its arguments
 * into a Parcel from obtainParcel and sends it under a fixed transaction code. Methods returning
 * nothing go through transactOneway. Methods returning data go through transactForResult, read the
 * reply and then recycle it. The write order in each Parcel must match what the remote side reads
 * for that code, so reordering writes or changing a code breaks the call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzna;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

import analytics.internal.BinderProxy;
import analytics.internal.ParcelUtils;

public final class MeasurementServiceProxy extends BinderProxy implements ChangedFlags {
    @Override
    public final List getTriggeredEvents(Bundle bundle, zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        ParcelUtils.writeParcelable(data, bundle);
        // appInfo is written before bundle here, the reverse of setDefaultEventParameters; each
        // order belongs to its own code.
        Parcel reply = this.transactForResult(24, data);
        // The reply is read into a typed list with zzna.CREATOR before recycle, since a recycled
        // Parcel goes back to the pool and must not be read afterwards.
        ArrayList list = reply.createTypedArrayList(zzna.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(19, data);
    }

    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List<zznt> getUserProperties(String packageName, String origin, String name, boolean includeAll) {
        Parcel data = this.obtainParcel();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // includeAll travels as an int after the three strings: true is written as 1, false as 0.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = this.transactForResult(15, data);
        // createTypedArrayList gives null if the remote side wrote a null list, so callers may
        // receive null rather than an empty list.
        ArrayList list = reply.createTypedArrayList(zznt.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEventWithTimestamp(String packageName, String json, long timestamp, String extra) {
        Parcel data = this.obtainParcel();
        // The timestamp goes first, ahead of the three strings, unlike the parameter order.
        data.writeLong(timestamp);
        data.writeString(packageName);
        data.writeString(json);
        data.writeString(extra);
        this.transactOneway(10, data);
    }

    @Override
    public final void resetAnalyticsData(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(4, data);
    }

    @Override
    public final void endSession(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(20, data);
    }

    @Override
    public final List<zznt> getUserPropertiesFiltered(String packageName, String origin, boolean includeAll, zzo appInfo) {
        Parcel data = this.obtainParcel();
        data.writeString(packageName);
        data.writeString(origin);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Here the flag sits between the strings and appInfo, so its position differs from
        // getUserProperties.
        data.writeInt(includeAll ? 1 : 0);
        ParcelUtils.writeParcelable(data, appInfo);
        Parcel reply = this.transactForResult(14, data);
        ArrayList list = reply.createTypedArrayList(zznt.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void registerForEvents(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(25, data);
    }

    @Override
    public final void unregisterForEvents(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(26, data);
    }

    @Override
    public final byte[] getEventBytes(zzbd event, String packageName) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(packageName);
        Parcel reply = this.transactForResult(9, data);
        // createByteArray gives null when a null array was written, so the result may be null.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void storeUserProperty(zznt property, zzo appInfo) {
        Parcel data = this.obtainParcel();
        // The property is written ahead of appInfo, matching setConditionalProperty's order.
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(2, data);
    }

    @Override
    public final zzaj getAppInstanceId(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        Parcel reply = this.transactForResult(21, data);
        // The reply is recycled only after ParcelUtils.readParcelable has built the result from
        // zzaj.CREATOR.
        zzaj result = ParcelUtils.readParcelable(reply, zzaj.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzae> getConditionalUserProperties(String packageName, String packageName2, zzo appInfo) {
        Parcel data = this.obtainParcel();
        // Both string parameters are written in declaration order before appInfo.
        data.writeString(packageName);
        data.writeString(packageName2);
        ParcelUtils.writeParcelable(data, appInfo);
        Parcel reply = this.transactForResult(16, data);
        ArrayList list = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final String getCurrentScreenName(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        Parcel reply = this.transactForResult(11, data);
        // A null string written by the remote side is read back as null.
        String s = reply.readString();
        reply.recycle();
        return s;
    }

    @Override
    public final void deleteAllUserProperties(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(6, data);
    }

    @Override
    public final List<zzae> queryConditionalUserProperties(String packageName, String origin, String name) {
        // Unlike getConditionalUserProperties, no appInfo is sent; only the three strings go to
        // code 17.
        Parcel data = this.obtainParcel();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = this.transactForResult(17, data);
        ArrayList list = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConditionalProperty(zzae conditional, zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, conditional);
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(12, data);
    }

    @Override
    public final void beginSession(zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, appInfo);
        this.transactOneway(18, data);
    }

    @Override
    public final void logEventFromService(zzbd event, zzo appInfo) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, appInfo);
        // The event is written before appInfo, the same event-first order getEventBytes uses with
        // its package name.
        this.transactOneway(1, data);
    }
}
