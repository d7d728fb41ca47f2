/*
 * Runs the media lookup as one flow step. process takes the request from the shared
 * MFOperationData, hands it to CalvetraMediaFramework.fetchMediaUrl, and stores the parsed
 * response on that same object before returning it.
 */
package com.obdezo.core.mf.flows;

import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.Operation;
import com.obdezo.core.mf.exception.MediaException;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.MFRequestData;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

public class FetchMFOperation extends Operation<MFOperationData> {

    public final static String TAG = "FetchMFOperation";
    private final CalvetraMediaFramework calvetraMediaFramework;

    public FetchMFOperation(CalvetraMediaFramework calvetraMediaFramework, MFOperationData mfOperationData) {
        super(mfOperationData, TAG);
        this.calvetraMediaFramework = calvetraMediaFramework;
    }

    @Override
    public MFOperationData process(MFOperationData mfOperationData) throws ServiceConnectionException, MediaException {
        final MFRequestData data = mfOperationData.getData();
        // Blackout, unauthorised and status failures surface here as a thrown MediaException, so
        // setMfResponseData is skipped and the operation data keeps its earlier response.
        final UserVerifiedMediaResponse userVerifiedMediaResponse = calvetraMediaFramework.fetchMediaUrl(data);
        mfOperationData.setMfResponseData(userVerifiedMediaResponse);
        return mfOperationData;
    }
}
