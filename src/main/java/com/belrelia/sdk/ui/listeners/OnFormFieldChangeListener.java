package com.belrelia.sdk.ui.listeners;

/**
 * Told each time a form's fields change whether the form is filled in.
 */
public interface OnFormFieldChangeListener {
    void onFieldChange(boolean isFormFullfilled);
}
