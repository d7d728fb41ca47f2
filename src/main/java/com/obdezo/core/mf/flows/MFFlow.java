/*
 * Runs a media request as a chain of up to three operations: an optional location lookup, an
 * optional identity lookup and the media fetch. The success listeners of the two lookups copy
 * their results into the shared MFRequestData, which FetchMFOperation later reads through
 * MFOperationData, so those lookups must be queued before the fetch. A media session key is
 * persisted in the default SharedPreferences. It is read once at construction, sent with the
 * request, and replaced when a response carries a different non-empty key. An optional
 * FlowUpdateListener is told each operation's tag as it begins.
 */
package com.obdezo.core.mf.flows;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.obdezo.core.mf.exception.MediaException;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.MFRequestData;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.DefaultLocationFetcher;
import com.brivovex.mobile.android.lib.calvetra_services.flows.identity.FetchIdentityOperation;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.FetchLocationOperation;
import com.brivovex.mobile.android.lib.calvetra_services.flows.Flow;
import com.brivovex.mobile.android.lib.calvetra_services.flows.identity.IdentityOperationData;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.LocationFetcher;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.LocationOperationData;
import unnamed.Logger;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationListener;

public class MFFlow extends Flow {

    /**
     * Preference key under which the last media session key is kept across flows and app runs.
     */
    public static final String SESSION_KEY_PREF = "mfSessionKey";
    FetchIdentityOperation fetchIdentityOperation;
    FetchLocationOperation fetchLocationOperation;
    LocationFetcher locationFetcher;

    LocationOperationData locationOperationData;
    IdentityOperationData identityOperationData;
    MFOperationData mfOperationData;
    MFRequestData mfRequestData;

    FetchMFOperation fetchMFOperation;

    private final CalvetraMediaFramework calvetraMediaFramework;
    boolean isLocationRequired;
    boolean isAuthRequired;
    String mediaSessionKey;

    /**
     * Returns the empty string when no key has been stored, so a first request sends an empty
     * sessionKey parameter.
     */
    public static String getMediaSessionKey() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
        return preferences.getString(SESSION_KEY_PREF, "");
    }

    public MFFlow(CalvetraMediaFramework calvetraMediaFramework, MFRequestData data, boolean isAuthRequired,
                  boolean isLocationRequired, IdentityManager identityManager) {
        this.mfRequestData = data;
        // Snapshot of the stored key. The fetch listeners compare response keys against this
        // value, not against whatever is stored later during the flow.
        mediaSessionKey = getMediaSessionKey();
        mfRequestData.setSessionKey(mediaSessionKey);
        // Location and identity data are prepared here even when those steps are disabled; they
        // only take effect if executeFlow queues their operations.
        locationOperationData = new LocationOperationData(false);
        identityOperationData = new IdentityOperationData(identityManager);
        identityOperationData.setRefreshIdentity(mfRequestData.isRefreshIdentity());
        mfOperationData = new MFOperationData();
        mfOperationData.setData(mfRequestData);
        this.isAuthRequired = isAuthRequired;
        this.isLocationRequired = isLocationRequired;
        this.calvetraMediaFramework = calvetraMediaFramework;
    }

    /**
     * commit persists synchronously, so the new key is readable as soon as this returns.
     */
    public static void storeMediaSessionKey(String sessionKey) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SESSION_KEY_PREF, sessionKey);
        editor.commit();
    }

    FlowUpdateListener flowUpdateListener;

    /**
     * Builds fresh operations and listeners on every executeFlow call. A location fetcher set
     * before this call is kept; otherwise DefaultLocationFetcher is used.
     */
    private void initialise() {
        if (locationFetcher == null)
            setLocationFetcher(new DefaultLocationFetcher());

        fetchLocationOperation = new FetchLocationOperation(locationOperationData, locationFetcher);
        fetchLocationOperation.setOperationListener(new OperationListener<LocationOperationData>() {
            @Override
            public void onOperationSuccess(LocationOperationData data) {
                locationOperationData = data;
                // With no address, the request keeps whatever location it already held, and
                // makeUrlParams then drops zero coordinates and null postal or country codes.
                if (locationOperationData.getAddress() != null) {
                    mfRequestData.setLatitude(locationOperationData.getAddress().getLatitude());
                    mfRequestData.setLongitude(locationOperationData.getAddress().getLongitude());
                    mfRequestData.setCountryCode(locationOperationData.getAddress().getCountryCode());
                    mfRequestData.setPostalCode(locationOperationData.getAddress().getPostalCode());
                }

            }

            @Override
            public void onOperationFailure(CalvetraException exception) {
                // The failure is only logged here; nothing is copied into the request.
                Logger.logError(exception, "failure ..fetchLocationOperation ");
            }

            @Override
            public void onBeginOperation() {
                if (flowUpdateListener != null) {
                    flowUpdateListener.enter(fetchLocationOperation.getTag());
                }
            }
        });

        fetchIdentityOperation = new FetchIdentityOperation(identityOperationData);
        fetchIdentityOperation.setOperationListener(new OperationListener<IdentityOperationData>() {
            @Override
            public void onOperationSuccess(IdentityOperationData data) {
                identityOperationData = data;
                // The identity set here later supplies identityPointId and fingerprint in the
                // media request parameters.
                mfRequestData.setIdentity(identityOperationData.getIdentity());
            }

            @Override
            public void onOperationFailure(CalvetraException exception) {
                Logger.logError(exception, "failure..fetchIdentityOperation");
            }

            @Override
            public void onBeginOperation() {
                if (flowUpdateListener != null) {
                    flowUpdateListener.enter(fetchIdentityOperation.getTag());
                }
            }
        });
        fetchMFOperation = new FetchMFOperation(calvetraMediaFramework, mfOperationData);
        fetchMFOperation.setOperationListener(new OperationListener<MFOperationData>() {
            @Override
            public void onOperationSuccess(MFOperationData data) {
                mfOperationData = data;
                // Stores the key only when a response exists and its non-empty key differs from
                // the snapshot. For example, snapshot "a" with response key "b" stores "b", while
                // an empty key leaves the preference untouched here.
                if (!(mfOperationData.getMfResponseData() == null) &&
                        !TextUtils.isEmpty(mfOperationData.getMfResponseData().getSessionKey()) &&
                        !mfOperationData.getMfResponseData().getSessionKey().equals(mediaSessionKey))
                    storeMediaSessionKey(mfOperationData.getMfResponseData().getSessionKey());
            }

            @Override
            public void onOperationFailure(CalvetraException exception) {
                Logger.logError(exception, "failure ..fetchMFOperation ");
                // A MediaException may still carry the parsed response (blackout or unauthorised
                // cases), so its session key is kept even when playback is refused. This
                // comparison is case-sensitive, as on the success path.
                if (exception instanceof MediaException) {
                    final MediaException e = (MediaException) exception;
                    final UserVerifiedMediaResponse data = e.getData();
                    if (data != null && !TextUtils.isEmpty(data.getSessionKey()) && !data.getSessionKey().equals(mediaSessionKey)) {
                        storeMediaSessionKey(data.getSessionKey());
                    }
                }
            }

            @Override
            public void onBeginOperation() {
                if (flowUpdateListener != null)
                    flowUpdateListener.enter(fetchMFOperation.getTag());
            }
        });
    }


    /**
     * Queues location, then identity, then the media fetch, so the listeners fill location and
     * identity into the request before FetchMFOperation reads it; the media fetch is always
     * queued.
     */
    public UserVerifiedMediaResponse executeFlow() throws CalvetraException {
        initialise();
        if (isLocationRequired) setOperation(fetchLocationOperation);
        if (isAuthRequired) setOperation(fetchIdentityOperation);
        setOperation(fetchMFOperation);
        processFlow();
        // Returns the response held on mfOperationData, which is null if the fetch never set one.
        return mfOperationData.getMfResponseData();
    }

    public void setFlowUpdateListener(FlowUpdateListener flowUpdateListener) {
        this.flowUpdateListener = flowUpdateListener;
    }

    /**
     * Takes effect only if set before executeFlow, because initialise builds the location
     * operation from this field at that point.
     */
    public void setLocationFetcher(LocationFetcher locationFetcher) {
        this.locationFetcher = locationFetcher;
    }

    /**
     * Receives each operation's tag from its onBeginOperation callback.
     */
    public interface FlowUpdateListener {
        void enter(String operationTag);
    }
}
