/*
 * Runs one media fetch as a chain of flow operations: an optional location lookup, an optional
 * identity lookup, then the media request. All three share one MFRequestData object; the location
 * and identity success listeners write their results into it, and the fetch step reads it through
 * MFOperationData. A session key is loaded from the default shared preferences when the flow is
 * built and sent with the request. It is replaced in preferences whenever a response brings a
 * different non-empty key, whether that response arrives on success or inside a MediaException.
 * Construct the flow, optionally set the fetcher and listener, then call executeFlow.
 */
package com.brivovex.mobile.android.lib.media.flows;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.flows.Flow;
import com.brivovex.mobile.android.lib.calvetra_services.flows.identity.FetchIdentityOperation;
import com.brivovex.mobile.android.lib.calvetra_services.flows.identity.IdentityOperationData;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.DefaultLocationFetcher;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.FetchLocationOperation;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.LocationFetcher;
import com.brivovex.mobile.android.lib.calvetra_services.flows.location.LocationOperationData;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationListener;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.exception.MediaException;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

public class MFFlow extends Flow {

  /**
   * Interface for a UIUpdator, objects that wish to the UI of the flow to appropriate text when
   * specific parts of flow are begin executed can implement it.
   */
  public interface FlowUpdateListener {
    /**
     * Receives each operation's tag when it begins, so a caller can show which step is running.
     */
    void enter(String tag);
  }

  FetchMFOperation fetchMFOperation;
  /**
   * Wraps the same mfRequestData instance, so fields filled in by the location and identity
   * listeners reach FetchMFOperation without copying.
   */
  MFOperationData mfOperationData;
  FetchLocationOperation fetchLocationOperation;
  FetchIdentityOperation fetchIdentityOperation;
  MFRequestData mfRequestData;
  /**
   * Read only in executeFlow, to decide whether the location and identity steps are added.
   */
  boolean isAuthRequired;
  boolean isLocationRequired;
  LocationOperationData locationOperationData;
  IdentityOperationData identityOperationData;
  FlowUpdateListener flowUpdateListener;
  /**
   * When null, initialise substitutes a DefaultLocationFetcher.
   */
  LocationFetcher locationFetcher;
  public static final String SESSION_KEY_PREF = "mfSessionKey";
  private static final String TAG = "MFFlow";
  /**
   * Key read at construction; it is not updated after a new key is stored, so later comparisons in
   * this instance still use the original value.
   */
  String mediaSessionKey;

  public MFFlow(MFRequestData requestData, boolean isAuthRequired, boolean isLocationRequired,
      IdentityManager identityManager) {
    this.mfRequestData = requestData;
    // Preferences return an empty string when nothing was stored, so the first request carries an
    // empty session key.
    mediaSessionKey = getMediaSessionKey();
    mfRequestData.setSessionKey(mediaSessionKey);
    locationOperationData = new LocationOperationData(false);
    identityOperationData = new IdentityOperationData(identityManager);
    identityOperationData.setRefreshIdentity(mfRequestData.isRefreshIdentity());
    mfOperationData = new MFOperationData();
    mfOperationData.setData(mfRequestData);
    this.isAuthRequired = isAuthRequired;
    this.isLocationRequired = isLocationRequired;
  }

  /**
   * Takes effect only if called before executeFlow, because initialise builds the location
   * operation from this field.
   */
  public void setLocationFetcher(LocationFetcher locationFetcher) {
    this.locationFetcher = locationFetcher;
  }

  public void setFlowUpdateListener(FlowUpdateListener flowUpdateListener) {
    this.flowUpdateListener = flowUpdateListener;
  }

  /**
   * Each call rebuilds the operations through initialise; the result is whatever the fetch step
   * stored, and it is null if no response was ever set.
   */
  public UserVerifiedMediaResponse executeFlow() throws CalvetraException {
    initialise();

    // These steps are queued ahead of the fetch so that their results are written into the shared
    // request before it is sent.
    if (isLocationRequired) {
      setOperation(fetchLocationOperation);
    }

    if (isAuthRequired) {
      setOperation(fetchIdentityOperation);
    }
    setOperation(fetchMFOperation);
    processFlow();
    return mfOperationData.getMfResponseData();
  }

  private void initialise() {
    if (locationFetcher == null) {
      setLocationFetcher(new DefaultLocationFetcher());
    }
    fetchLocationOperation = new FetchLocationOperation(locationOperationData, locationFetcher);
    // setting operation listeners
    fetchLocationOperation.setOperationListener(new OperationListener<LocationOperationData>() {
      @Override
      public void onOperationSuccess(final LocationOperationData data) {
        LogHelper.d(TAG, "success ..fetchLocationOperation ");
        locationOperationData = data;
        // With no address, the request keeps its previous location fields; when there is one, only
        // these four values are copied.
        if (locationOperationData.getAddress() != null) {
          mfRequestData.setLatitude(locationOperationData.getAddress().getLatitude());
          mfRequestData.setLongitude(locationOperationData.getAddress().getLongitude());
          mfRequestData.setCountryCode(locationOperationData.getAddress().getCountryCode());
          mfRequestData.setPostalCode(locationOperationData.getAddress().getPostalCode());
        }
      }

      @Override
      public void onOperationFailure(final CalvetraException exception) {
        LogHelper.e(TAG, "failure ..fetchLocationOperation ", exception);
      }

      @Override
      public void onBeginOperation() {
        LogHelper.d(TAG, "begin ..fetchLocationOperation ");
        // Null-checked because the update listener is optional.
        if (flowUpdateListener != null) {
          flowUpdateListener.enter(fetchLocationOperation.getTag());
        }
      }
    });

    fetchIdentityOperation = new FetchIdentityOperation(identityOperationData);
    fetchIdentityOperation.setOperationListener(new OperationListener<IdentityOperationData>() {
      @Override
      public void onOperationSuccess(final IdentityOperationData data) {
        LogHelper.d(TAG, "success ..fetchIdentityOperation ");
        identityOperationData = data;
        // Putting the identity on the shared request is how the fetch step receives it.
        mfRequestData.setIdentity(identityOperationData.getIdentity());
      }

      @Override
      public void onOperationFailure(final CalvetraException exception) {
        LogHelper.e(TAG, "failure..fetchIdentityOperation", exception);
      }

      @Override
      public void onBeginOperation() {
        LogHelper.d(TAG, "begin ..fetchIdentityOperation ");
        if (flowUpdateListener != null) {
          flowUpdateListener.enter(fetchIdentityOperation.getTag());
        }
      }
    });

    fetchMFOperation = new FetchMFOperation(mfOperationData);
    fetchMFOperation.setOperationListener(new OperationListener<MFOperationData>() {
      @Override
      public void onOperationSuccess(final MFOperationData data) {
        LogHelper.d(TAG, "success ..fetchMFOperation ");
        mfOperationData = data;
        // A key is stored only when it is non-empty and differs from the key read at construction;
        // for example, an empty stored key and a returned key abc stores abc, while a later flow
        // built after that one sees abc returned and skips the write.
        if (mfOperationData.getMfResponseData() != null
            && (!TextUtils.isEmpty(mfOperationData.getMfResponseData().getSessionKey()))
            && (!mfOperationData.getMfResponseData().getSessionKey().equals(mediaSessionKey))) {
          storeMediaSessionKey(mfOperationData.getMfResponseData().getSessionKey());
        }
      }

      @Override
      public void onOperationFailure(final CalvetraException exception) {

        LogHelper.e(TAG, "failure ..fetchMFOperation ", exception);
        // A MediaException can carry the server response through getData, so a new session key is
        // saved even when the fetch fails; other CalvetraException types are only logged.
        if (exception instanceof MediaException) {
          UserVerifiedMediaResponse userVerifiedMediaResponse =
              ((MediaException) exception).getData();
          if ((userVerifiedMediaResponse != null)
              && (!(TextUtils.isEmpty(userVerifiedMediaResponse.getSessionKey())))
              && (!userVerifiedMediaResponse.getSessionKey().equals(mediaSessionKey))) {
            storeMediaSessionKey(userVerifiedMediaResponse.getSessionKey());

          }

        }

      }

      @Override
      public void onBeginOperation() {
        LogHelper.d(TAG, "begin ..fetchMFOperation ");
        if (flowUpdateListener != null) {
          flowUpdateListener.enter(fetchMFOperation.getTag());
        }
      }
    });
  }

  /**
   * commit blocks until the preferences are written; the method is static, so code outside a flow
   * instance can replace the key too.
   */
  public static void storeMediaSessionKey(String mfSessionKey) {
    SharedPreferences.Editor preferencesEditor =
        PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).edit();
    preferencesEditor.putString(SESSION_KEY_PREF, mfSessionKey);
    preferencesEditor.commit();
  }

  /**
   * Falls back to an empty string when no key has been stored.
   */
  public static String getMediaSessionKey() {
    String mediaSessionKey =
        PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext()).getString(
            SESSION_KEY_PREF, "");

    return mediaSessionKey;
  }

}
