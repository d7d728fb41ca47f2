/*
 * Unmarshals incoming binder transactions numbered 1 to 19 and forwards each one to the
 * AppServiceImpl reached through the ServiceStubHolder wrapper. Most codes wrap their arguments in
 * a task, hand it to submit and reply at once. Codes 2, 10, 11, 16 and 17 instead block on a
 * ResultWaiter that the submitted task fills, then write what it returns. Codes 5, 6, 9 and 12
 * call the service directly on the binder thread, and code 18 reads one of its fields.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

import analytics.ActivityTask;
import analytics.internal.AppServiceImpl;
import analytics.BundleTask;
import analytics.BundleUpdateTask;
import analytics.EventTask;
import analytics.NamedBundleTask;
import analytics.ResultBundleTask;
import analytics.internal.ResultWaiter;
import analytics.internal.SetUserPropertyTask;
import analytics.StringCommandTask;
import analytics.StringFetchTask;
import analytics.StringLookupTask;
import analytics.StringQueryTask;
import analytics.StringResultTask;
import analytics.StringTask;
import di.AdInfo;
import di.ObjectWrapper;
import app.events.ParcelableHelper;

public abstract class BundleServiceStub extends BinderStub {
    /**
     * Arguments are read from data in exactly the order the caller wrote them, because a Parcel is
     * read sequentially; reordering one read shifts every later value. Every known code casts this
     * to ServiceStubHolder, so a subclass of another type throws ClassCastException on all of
     * them.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                Bundle bundleIn1 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                ResultBundleTask task = new ResultBundleTask(appI, bundleIn1, resultWaiter);
                appI.submit(task);
                // Code 1 submits the same kind of task as code 2 but replies right after
                // submitting, without reading any result. writeNoException always precedes any
                // result because the calling side reads the exception header first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                Bundle bundleIn2 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                ResultBundleTask task = new ResultBundleTask(appI, bundleIn2, resultWaiter);
                appI.submit(task);
                // Blocks the binder thread until the task delivers a bundle or the bound of 5000
                // runs out, the longest wait in this switch; whatever the waiter returns is
                // written after the exception header.
                Bundle bundleOut = resultWaiter.waitForBundle(5000L);
                reply.writeNoException();
                ParcelHelper.writeBundle(reply, bundleOut);
                return true;
            }
            case 3: {
                String s1 = data.readString();
                String s2 = data.readString();
                Bundle bundleIn3 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                EventTask task = new EventTask(appI, s1, s2, bundleIn3, true);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 4: {
                String s1 = data.readString();
                String s2 = data.readString();
                Object objValue = null;
                // The wrapped value is optional: when it is null the property value passed on
                // stays null, otherwise it is unwrapped to a plain Object.
                AdInfo userVal = ParcelableHelper.readParcelable(data, data);
                ServiceStubHolder holder = (ServiceStubHolder)this;
                if(null != userVal)
                    objValue = ObjectWrapper.unwrap(userVal);
                AppServiceImpl appI = holder.wrapper.service;
                SetUserPropertyTask task = new SetUserPropertyTask(appI, s1, s2, objValue, true);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 5: {
                String s1 = data.readString();
                String s2 = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean flag = false;
                // Any non-zero int reads as true, not only 1.
                if(0 != data.readInt()) {
                    flag = true;
                }
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                // The map is written with writeMap, so every value in it must be a type a Parcel
                // can write, or writeMap throws.
                Map<String, Object> mapOut = appI.getUserProperties(s1, s2, flag);
                reply.writeNoException();
                reply.writeMap(mapOut);
                return true;
            }
            case 6: {
                String s1 = data.readString();
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                int intOut = appI.getMaxUserProperties(s1);
                reply.writeNoException();
                reply.writeInt(intOut);
                return true;
            }
            case 7: {
                Bundle bundleIn4 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                BundleTask task = new BundleTask(appI, bundleIn4);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 8: {
                String s1 = data.readString();
                String s2 = data.readString();
                Bundle bundleIn5 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                NamedBundleTask task = new NamedBundleTask(appI, s1, s2, bundleIn5);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 9: {
                String s1 = data.readString();
                String s2 = data.readString();
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                // As with writeMap, writeList requires every list element to be a type a Parcel
                // can write.
                List<Bundle> listOut = appI.getConditionalUserProperties(s1, s2);
                reply.writeNoException();
                reply.writeList(listOut);
                return true;
            }
            case 10: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                StringResultTask task = new StringResultTask(appI, resultWaiter);
                appI.submit(task);
                // Code 10 uses a bound of 50, the shortest here; codes 11, 16 and 17 wait up to
                // 500 for their strings.
                String strOut = resultWaiter.waitForString(50L);
                reply.writeNoException();
                reply.writeString(strOut);
                return true;
            }
            case 11: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                StringQueryTask task = new StringQueryTask(appI, resultWaiter);
                appI.submit(task);
                String strOut = resultWaiter.waitForString(500L);
                reply.writeNoException();
                reply.writeString(strOut);
                return true;
            }
            case 12: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                // Codes 12 and 18 take no arguments and skip the task queue: 12 calls currentTime
                // and 18 reads appInstanceId directly.
                long longOut = appI.currentTime();
                reply.writeNoException();
                reply.writeLong(longOut);
                return true;
            }
            case 13: {
                String s1 = data.readString();
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                StringTask task = new StringTask(appI, s1);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 14: {
                String s1 = data.readString();
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                StringCommandTask task = new StringCommandTask(appI, s1);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 15: {
                IBinder binder = data.readStrongBinder();
                // The activity arrives as a strong binder and is turned back into an object
                // through asInterface and unwrap; if asInterface yields null, activity stays null
                // and the task still receives the name and callback strings.
                AdInfo userVal = AdInfo.ObjectWrapperStub.asInterface(binder);
                String activityName = data.readString();
                String callback = data.readString();
                ParcelHelper.enforceEnd(data);
                Activity activity = null;
                ServiceStubHolder holder = (ServiceStubHolder)this;
                if(null != userVal)
                    activity = (Activity) ObjectWrapper.unwrap(userVal);
                AppServiceImpl appI = holder.wrapper.service;
                ActivityTask task = new ActivityTask(appI, activity, activityName, callback);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            case 16: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                StringLookupTask task = new StringLookupTask(appI, resultWaiter);
                appI.submit(task);
                String strOut = resultWaiter.waitForString(500L);
                reply.writeNoException();
                reply.writeString(strOut);
                return true;
            }
            case 17: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                ResultWaiter resultWaiter = new ResultWaiter();
                StringFetchTask task = new StringFetchTask(appI, resultWaiter);
                appI.submit(task);
                String strOut = resultWaiter.waitForString(500L);
                reply.writeNoException();
                reply.writeString(strOut);
                return true;
            }
            case 18: {
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                String strOut = appI.appInstanceId;
                reply.writeNoException();
                reply.writeString(strOut);
                return true;
            }
            case 19: {
                Bundle bundleIn6 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                AppServiceImpl appI = ((ServiceStubHolder)this).wrapper.service;
                BundleUpdateTask task = new BundleUpdateTask(appI, bundleIn6);
                appI.submit(task);
                reply.writeNoException();
                return true;
            }
            // Unrecognized codes return false and write nothing to reply.
            default:
                return false;
        }
    }

    /**
     * The descriptor is passed unchanged to BinderStub.
     */
    public BundleServiceStub(String descriptor) {
        super(descriptor);
    }
}
