/*
 * Serializable content of a message notification: title, HTML body, icon, and a call-to-action
 * button's text and link.
 */
package com.belrelia.sdk.core.messages.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageNotificationDataDto implements Serializable {
    public String title;
    /**
     * Gson reads and writes this field under the JSON key body.
     */
    @SerializedName("body")
    public String bodyHtml;
    public String iconImageUrl;
    public String ctaButtonText;
    public String ctaButtonLink;
}
