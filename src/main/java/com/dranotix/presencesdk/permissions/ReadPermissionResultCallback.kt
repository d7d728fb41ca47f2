package com.dranotix.presencesdk.permissions

import androidx.activity.result.ActivityResultCallback

/**
 * The grant result is dropped; callers learn the outcome only by calling isReadPermissionsGranted
 * again.
 */
internal object ReadPermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // The permission result is not handled.
    }
}
