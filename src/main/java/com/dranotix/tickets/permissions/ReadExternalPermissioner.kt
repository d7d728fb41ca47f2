/*
 * Checks and requests the read-external-storage runtime permission for one FragmentActivity. The
 * launcher is registered when the object is built, so it must be created before the activity
 * starts. isReadPermissionsGranted reads the current grant, and launchReadPermission shows the
 * system prompt, whose result is dropped.
 */
package com.dranotix.tickets.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * A manager for the launching of permission for to read external storage permission.
 */
class ReadExternalPermissioner(private val activity: FragmentActivity) {

    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback {
            // The result is not used
        })

    fun isReadPermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun launchReadPermission() {
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

}
