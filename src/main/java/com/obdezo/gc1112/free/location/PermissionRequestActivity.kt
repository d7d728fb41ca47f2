/*
 * Shows a rationale screen for location permission, driven by a launch context passed in the
 * intent that supplies its texts, the permissions to ask for and the check for whether they are
 * already held. If that check already passes, the activity finishes with RESULT_OK at once.
 * Otherwise the OK button starts the system request and the cancel button finishes with
 * RESULT_CANCELED, and each outcome updates the user's location status and is tracked. When the
 * first request does not end with the permission held and the context lists more than one
 * permission, one follow-up request for the second entry is made. After that, a denial shows a
 * link to the app settings screen.
 */
package com.obdezo.gc1112.free.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import butterknife.OnClick
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.model.User
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService
import javax.inject.Inject
import unnamed.LocationPermissionLaunchContext
import unnamed.TrackingInteractor
import unnamed.UiStrings
import unnamed.UserPreferences

class PermissionRequestActivity : BaseActivity() {

    companion object {
        private const val LAUNCH_CONTEXT_KEY = "LAUNCH_CONTEXT_KEY"
        private const val REQUEST_LOCATION_PERMISSION_CODE = 0

        /**
         * The launch context is required, because onCreate throws when the extra is missing.
         */
        @JvmStatic
        fun buildLaunchIntent(
            context: Context,
            launchContext: LocationPermissionLaunchContext = LocationPermissionLaunchContext.Default
        ): Intent = Intent(context, PermissionRequestActivity::class.java)
            .apply { putExtra(LAUNCH_CONTEXT_KEY, launchContext) }
    }

    @Inject
    lateinit var trackingInteractor: TrackingInteractor
    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var launchContext: LocationPermissionLaunchContext
    /**
     * Set once the second permission is asked for, so the follow-up request happens at most once
     * per instance.
     */
    private var secondPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_rationale)
        // A missing launch context is a caller error, and every later step depends on it.
        if (intent == null || !intent.hasExtra(LAUNCH_CONTEXT_KEY)) {
            throw IllegalArgumentException("LocationPermissionLaunchContext object not found")
        }

        launchContext = intent.getSerializableExtra(LAUNCH_CONTEXT_KEY) as LocationPermissionLaunchContext

        findViewById<OverrideTextView>(R.id.descriptionTextView).text = stringsProvider.getString(launchContext.contentStringRes)
        findViewById<OverrideTextView>(R.id.locationPermissionOk).text = stringsProvider.getString(launchContext.buttonStringRes)

        // When the permission is already held the screen closes with RESULT_OK; finish does not
        // return, so the rest of onCreate still runs.
        if (launchContext.checkSelfPermission(this)) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        findViewById<OverrideTextView>(R.id.denyWarningTextView).apply {
            text = UiStrings.getString(stringsProvider, R.string.permissions_appsettings_link_label)
            setOnClickListener { openAppSettings() }
        }
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI opens the settings page of this app itself.
            data = Uri.fromParts("package", packageName, null)
            startActivity(this)
        }
    }

    @OnClick
    internal fun onClickCancel() {
        // Cancel leaves the permission unrequested and records the NotNow choice before closing.
        setResult(Activity.RESULT_CANCELED)

        user.userLocationStatus = User.LocationServicesStatus.NotNow
        trackingInteractor.trackEvent("Not Now Click")

        finish()
    }

    @OnClick(R.id.locationPermissionOk)
    internal fun onClickOk() {
        // Above Android 10 only the first listed permission is asked for here, leaving the second
        // to the follow-up in onRequestPermissionsResult; on Android 10 and below the whole list
        // goes into one dialog.
        val permissionList = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ) {
            arrayOf(launchContext.permissionList[0])
        } else {
            launchContext.permissionList
        }

        ActivityCompat.requestPermissions(
            this,
            permissionList,
            REQUEST_LOCATION_PERMISSION_CODE
        )

        // The status becomes Continue as soon as the request starts, before any answer; the result
        // handler then overwrites it with Allow or DoNotAllow.
        user.userLocationStatus = User.LocationServicesStatus.Continue

        trackingInteractor.trackEvent("Enable Location Services Click")
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Reported for every result, before the grants are examined.
        trackingInteractor.onPermissionResultReceived()

        val allPermissionsGranted = areAllPermissionsGranted(permissions, grantResults)

        // Both the per-result grants and the context's own check must pass, so granting only part
        // of what the context needs falls through to the follow-up or denial path.
        if (allPermissionsGranted  && launchContext.checkSelfPermission(this)) {
            setResult(Activity.RESULT_OK)

            user.userLocationStatus = User.LocationServicesStatus.Allow
            trackingInteractor.trackLocationAllowed()
            // Only the background context queues a geofence update after a grant.
            if (launchContext is LocationPermissionLaunchContext.Background) {
                GeoFenceIntentService.enqueueFenceUpdate(this, true)
            }

            finish()
            return
        }

        // A second permission is wanted only when the list has more than one entry and the context
        // check still fails. Example: with two entries on a newer device and the first just
        // granted, one request for entry 1 follows, and if that fails too the denial branch runs.
        val hasNextPermission = launchContext.permissionList.size > 1
                && !launchContext.checkSelfPermission(this)

        if (hasNextPermission && !secondPermissionRequested) {
            secondPermissionRequested = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(launchContext.permissionList[1]),
                REQUEST_LOCATION_PERMISSION_CODE
            )

        } else {
            // Reached on a denial after the follow-up, or at once when there is nothing more to
            // ask; the settings link set up in onCreate is then made visible.
            user.userLocationStatus =
                    User.LocationServicesStatus.DoNotAllow
            trackingInteractor.trackLocationDenied()

            findViewById<OverrideTextView>(R.id.denyWarningTextView).apply {
                visibility = View.VISIBLE
            }
        }
    }

    private fun areAllPermissionsGranted(
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Empty results, as when the request is interrupted, or arrays of different lengths count
        // as not granted.
        var allGranted = grantResults.isNotEmpty() && permissions.size == grantResults.size

        if (allGranted) {
            permissions.forEachIndexed { ind, permission ->
                allGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION){
                    grantResults[ind] == PackageManager.PERMISSION_GRANTED || !launchContext.backgroundPermissionRequired
                } else {
                    grantResults[ind] == PackageManager.PERMISSION_GRANTED
                }
                // Returns at the first entry that fails, so later entries are not examined.
                if (!allGranted) {
                    return allGranted
                }
            }
        }

        return allGranted
    }

}
