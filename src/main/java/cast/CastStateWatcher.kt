package cast

import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import timber.log.Timber

/**
 * Registered on the shared cast context when the main screen starts; logs each cast state change.
 */
class CastStateWatcher : CastStateListener {
    override fun onCastStateChanged(state: Int) {
        Timber.d("Cast state changed: %s", CastState.toString(state))
    }
}
