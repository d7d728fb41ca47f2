package com.belrelia.sdk.core.entities.network.responses;

/** Facebook's answer about the user its token belongs to: the user's id (GSON). */
public class FacebookUserIdResponse {
    private String id;

    public String getId() {
        return id;
    }
}
