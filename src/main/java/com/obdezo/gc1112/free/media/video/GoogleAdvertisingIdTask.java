/*
 * Fetches the Google advertising id on a background thread and hands it to a listener on the main
 * thread unless the task was cancelled. Any failure in the lookup is logged or swallowed and
 * leaves the returned id empty, so a task that is not cancelled still calls the listener.
 */
package com.obdezo.gc1112.free.media.video;

import android.content.Context;
import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * AsyncTask for retrieving the Advertiser ID from GMS lib.
 */
public class GoogleAdvertisingIdTask extends AsyncTask<Void, Void, String> {

    private static final String TAG = GoogleAdvertisingIdTask.class.getSimpleName();
    interface GoogleAdvertisingIdistener {
        void onRequestFinished(String id);
    }

    private Context context;
    private GoogleAdvertisingIdistener googleAdvertisingIdistener;

    public GoogleAdvertisingIdTask(Context context, GoogleAdvertisingIdistener googleAdvertisingIdistener) {
        this.context = context;
        this.googleAdvertisingIdistener = googleAdvertisingIdistener;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Starts empty, so any failure below returns an empty id.
        String idStr = "";
        try {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                idStr = adInfo.getId();
            } catch (IOException e) {
                LogHelper.d(TAG, "IOException");
            } catch (GooglePlayServicesNotAvailableException e) {
                LogHelper.d(TAG, "Missing google play services");
            } catch (GooglePlayServicesRepairableException e) {
                LogHelper.d(TAG, "Google play services exception");
            }
        } catch (Throwable t) {
            // any other advertising client failure is ignored and an empty id is returned
        }
        return idStr;
    }

    @Override
    protected void onPostExecute(String id) {
        // A cancelled task, for example after FreewheelController.onPaused, skips the callback, so
        // no ad request is submitted.
        if (!isCancelled()) {
            googleAdvertisingIdistener.onRequestFinished(id);
        }
    }
}
