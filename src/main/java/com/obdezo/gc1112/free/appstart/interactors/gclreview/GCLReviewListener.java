/*
 * Callbacks the GCL review interactor uses to send the screen on to connect or team selection.
 */
package com.obdezo.gc1112.free.appstart.interactors.gclreview;

import com.obdezo.gc1112.free.core.model.UserLocationType;

public interface GCLReviewListener {
    void transitionToConnect(UserLocationType userLocationType);

    void transitionToTeamSelect();
}
