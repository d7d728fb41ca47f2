/*
 * Checks and requests READ_EXTERNAL_STORAGE for a FragmentActivity; requests go through a launcher
 * registered at construction, and their result is passed to ReadPermissionResultCallback.
 */
package com.dranotix.presencesdk.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class ReadExternalPermissioner(private val activity: FragmentActivity) {

    /**
     * Registered in the property initializer, so this object must be built before the activity is
     * started, or registerForActivityResult throws.
     */
    private val readPermissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), ReadPermissionResultCallback)

    fun isReadPermissionsGranted(): Boolean {
        val storageWritePermissions = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return storageWritePermissions == PackageManager.PERMISSION_GRANTED
    }

    fun launchReadPermission() {
        readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

}
