package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.models.BaseModel;

/**
 * The client's configuration from the server: whether its AXS and Flash Seats features are on.
 * A configuration not received has both off.
 */
public class ClientConfigsResponse extends BaseModel {

    private boolean axsEnabled;
    private boolean flashSeatsEnabled;

    public boolean isAxsEnabled() {
        return axsEnabled;
    }

    public boolean isFlashSeatsEnabled() {
        return flashSeatsEnabled;
    }
}
