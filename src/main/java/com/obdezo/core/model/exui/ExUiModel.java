/*
 * Adds the primary and secondary button lists to the shared screen fields of ExUiModelBase. It is
 * the class the config adapter falls back to when an entry names no type.
 */
package com.obdezo.core.model.exui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExUiModel extends ExUiModelBase implements Serializable {

    @SerializedName("primary_buttons")
    private List<ExUiButtonModel> primaryButtons;

    @SerializedName("secondary_buttons")
    private List<ExUiButtonModel> secondaryButtons;

    /**
     * Null, not an empty list, when the JSON lacks the key; the secondary list behaves the same
     * way.
     */
    public List<ExUiButtonModel> getPrimaryButtons() {
        return primaryButtons;
    }

    public List<ExUiButtonModel> getSecondaryButtons() {
        return secondaryButtons;
    }
}
