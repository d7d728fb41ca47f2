/*
 * Holds one button's text, colors, background, type and tracking string, each read by Gson from
 * the snake-case JSON key on its field. Only backgroundColor and displayText can change after
 * parsing.
 */
package com.obdezo.core.model.exui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExUiButtonModel implements Serializable {

    /**
     * Type strings named for confirm and cancel buttons; nothing in this class compares type
     * against them.
     */
    public static final String TYPE_CONFIRM = "confirm";
    public static final String TYPE_CANCEL = "cancel";

    @SerializedName("button_text")
    private String text;

    @SerializedName("button_text_color")
    private String textColor;

    @SerializedName("button_background")
    private String background;

    @SerializedName("button_background_color")
    private String backgroundColor;

    /**
     * Protected rather than private, so subclasses can read or set it directly.
     */
    @SerializedName("button_type_string")
    protected String type;

    @SerializedName("button_tracking_string")
    private String trackingString;

    /**
     * Carries no SerializedName, unlike the other fields, and is the only text with a setter, so
     * callers can fill it apart from the parsed text.
     */
    private String displayText;

    public String getBackground() {
        return background;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTrackingString() {
        return trackingString;
    }

    public String getType() {
        return type;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

}
