package testing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play services' availability check (play-services-base's `GoogleApiAvailability`) on a Robolectric
 * device, for a test class that names it in `@Config(shadows = ...)`: Play services are there when
 * the device has their package ([install]). The real check also wants the package signed with
 * Google's own certificate and the Play Store beside it, which no test package can be, so under
 * Robolectric it answers SERVICE_INVALID: this shadow leaves the signature out.
 */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServicesAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo(GMS, 0)
        ConnectionResult.SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }

    companion object {
        private const val GMS = "com.google.android.gms"

        /** Installs Play services' package on the test's device. */
        fun install(context: Context) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = GMS
                applicationInfo = ApplicationInfo().apply { packageName = GMS; enabled = true }
            })
        }
    }
}
