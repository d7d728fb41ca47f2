/*
 * Mutable holder passed to FetchMFOperation: the request goes in through setData, and the media
 * response comes back on the same instance through setMfResponseData.
 */
package com.brivovex.mobile.android.lib.media.flows;

import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationData;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

public class MFOperationData implements OperationData {
  MFRequestData data;
  /**
   * Stays null until the fetch step stores a response.
   */
  UserVerifiedMediaResponse mfResponseData;

  public MFRequestData getData() {
    return data;
  }

  public void setData(MFRequestData data) {
    this.data = data;
  }

  public UserVerifiedMediaResponse getMfResponseData() {
    return mfResponseData;
  }

  public void setMfResponseData(UserVerifiedMediaResponse mfResponseData) {
    this.mfResponseData = mfResponseData;
  }

}
