/*
 * Shared holder passed between the flow and FetchMFOperation: it keeps the request to send and,
 * after a fetch, the parsed response, as plain references without copies.
 */
package com.obdezo.core.mf.flows;

import com.obdezo.core.mf.request.MFRequestData;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationData;

public class MFOperationData implements OperationData {

    MFRequestData data;
    /**
     * Null until FetchMFOperation stores a response.
     */
    UserVerifiedMediaResponse mfResponseData;

    public MFRequestData getData() {
        return data;
    }

    public UserVerifiedMediaResponse getMfResponseData() {
        return mfResponseData;
    }

    public void setData(MFRequestData data) {
        this.data = data;
    }

    public void setMfResponseData(UserVerifiedMediaResponse mfResponseData) {
        this.mfResponseData = mfResponseData;
    }
}
