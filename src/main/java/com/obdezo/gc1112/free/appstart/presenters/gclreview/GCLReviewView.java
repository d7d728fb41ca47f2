/*
 * The two navigation targets the GCL review presenter can send its screen to.
 */
package com.obdezo.gc1112.free.appstart.presenters.gclreview;

import com.obdezo.gc1112.free.core.model.UserLocationType;

public interface GCLReviewView
{
    void transitionToConnect(UserLocationType userLocationType);
    void transitionToTeamSelect();
}
