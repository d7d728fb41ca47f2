/*
 * Holds one button's label, type, colours and tracking value, all as plain strings, and
 * TYPE_CANCEL and TYPE_CONFIRM are the two type values named here. Only displayText can be changed
 * through this class, so a caller can keep the shown label apart from text.
 */
package com.obdezo.gc1112.free.externalUi.model;

public class ExUiButtonModel {
    public static final String TYPE_CANCEL = "cancel";
    public static final String TYPE_CONFIRM = "confirm";

    private String text;
    private String displayText;
    private String type;
    private String textColor;
    private String backgroundColor;
    private String trackingString;

    public String getText() {
        return text;
    }

    public void setDisplayText(String valueToDisplay) {
        displayText = valueToDisplay;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getType() {
        return type;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTrackingString() {
        return trackingString;
    }
}
