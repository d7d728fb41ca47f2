/*
 * Gson model for a deep-link response, mapping the JSON keys launchDeeplink and deeplinkandroid
 * onto a launch flag and a URL string.
 */
package com.obdezo.gc1112.free.core.model;

import com.google.gson.annotations.SerializedName;

public class AdobeDeepLinkResponse
{
    @SerializedName ("launchDeeplink")
    private boolean launchDeepLink;

    @SerializedName ("deeplinkandroid")
    private String deepLinkUrl;

    /**
     * Gson can build instances through this no-argument constructor; keys missing from the JSON
     * leave the fields at false and null.
     */
    public AdobeDeepLinkResponse()
    {
    }

    public String getDeepLinkUrl()
    {
        return this.deepLinkUrl;
    }

    public boolean isLaunchDeepLink()
    {
        return this.launchDeepLink;
    }

    public AdobeDeepLinkResponse(boolean launchDeepLink, String deepLinkUrl)
    {
        this.launchDeepLink = launchDeepLink;
        this.deepLinkUrl = deepLinkUrl;
    }
}
