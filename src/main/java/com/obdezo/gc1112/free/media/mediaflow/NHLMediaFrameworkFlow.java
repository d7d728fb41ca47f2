/*
 * Base for media framework request flows: it holds the control plane, club list, override strings
 * and an optional listener, and forwards progress, success and failure to that listener.
 * Subclasses call the send methods from whatever thread runs the request, so callbacks arrive on
 * that thread.
 */
package com.obdezo.gc1112.free.media.mediaflow;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.club.ClubListManager;

public class NHLMediaFrameworkFlow {

    protected ControlPlane controlPlane;
    /**
     * Optional; while it is null every send method does nothing.
     */
    protected FlowUpdateListener flowUpdateListener;
    protected ClubListManager clubListManager;
    protected OverrideStrings overrideStrings;

    public NHLMediaFrameworkFlow(ControlPlane controlPlane, ClubListManager clubListManager,
            OverrideStrings overrideStrings) {
        this.controlPlane = controlPlane;
        this.clubListManager = clubListManager;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Set the flow update listener that will receive updates on the progress of this request.
     *
     * @param flowUpdateListener the Listener.
     */
    public void setFlowUpdateListener(FlowUpdateListener flowUpdateListener) {
        // Replacing the listener affects every message sent after this call, including those from
        // a task already scheduled.
        this.flowUpdateListener = flowUpdateListener;
    }

    protected void sendUpdateMessage(String message) {
        if (flowUpdateListener != null) {
            flowUpdateListener.onOperationUpdate(message);
        }
    }

    protected void sendSuccessMessage(String message, UserVerifiedMediaResponse response) {
        if (flowUpdateListener != null) {
            flowUpdateListener.onSuccess(message, response);
        }
    }

    protected void sendFailedMessage(String message, CalvetraException e) {
        if (flowUpdateListener != null) {
            flowUpdateListener.onFailed(message, e);
        }
    }

    /**
     * Progress updates come first, then onSuccess with the fetched response or onFailed with the
     * exception.
     */
    public interface FlowUpdateListener {

        void onSuccess(String message, UserVerifiedMediaResponse response);

        void onFailed(String message, CalvetraException throwable);

        void onOperationUpdate(String message);
    }
}
