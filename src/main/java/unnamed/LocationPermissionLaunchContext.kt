package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obdezo.gc1112.free.R
import java.io.Serializable

/**
 * Why the location permission screen was opened: the permissions it asks for (in order; on newer
 * Android the second is asked for separately), its explanation and its button text.
 */
sealed class LocationPermissionLaunchContext(
    val permissionList: Array<String>,
    val contentStringRes: Int,
    val buttonStringRes: Int,
    /** Whether the background location grant is needed too (else its refusal still counts as granted). */
    val backgroundPermissionRequired: Boolean = false
) : Serializable {

    /** True once every permission of this context is granted. */
    fun checkSelfPermission(context: Context): Boolean = permissionList.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The app's own use of the location (nearby content, blackouts). */
    object Default : LocationPermissionLaunchContext(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        R.string.location_permission_description,
        R.string.location_permission_ok
    ) {
        private fun readResolve(): Any = Default
    }

    /** Arena alerts, which need the location while the app is in the background too. */
    object Background : LocationPermissionLaunchContext(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        R.string.location_permission_background_description,
        R.string.location_permission_ok,
        true
    ) {
        private fun readResolve(): Any = Background
    }
}
