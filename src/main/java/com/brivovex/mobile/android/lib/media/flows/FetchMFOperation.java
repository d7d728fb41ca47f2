/*
 * Flow step that sends the media request: process reads the request from the MFOperationData it is
 * given, stores the framework's response on that same object and returns it.
 */
package com.brivovex.mobile.android.lib.media.flows;

import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.Operation;
import com.brivovex.mobile.android.lib.media.exception.MediaException;
import com.brivovex.mobile.android.lib.media.request.CalvetraMediaFrameworkUtil;

public class FetchMFOperation extends Operation<MFOperationData> {
  public static final String TAG = "FetchMFOperation";

  public FetchMFOperation(MFOperationData data) {
    super(data, FetchMFOperation.TAG);
  }

  @Override
  public MFOperationData process(MFOperationData data) throws ServiceConnectionException,
      MediaException {
    // A new utility is built on every call; if fetchMediaUrl throws, the response field is not
    // written and the exception propagates.
    CalvetraMediaFrameworkUtil mediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
    data.setMfResponseData(mediaFrameworkUtil.fetchMediaUrl(data.getData()));
    return data;
  }
}
