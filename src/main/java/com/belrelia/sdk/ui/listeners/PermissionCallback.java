package com.belrelia.sdk.ui.listeners;

/** Told whether a permission asked for was granted. */
public interface PermissionCallback {
    void onResult(boolean granted);
}
