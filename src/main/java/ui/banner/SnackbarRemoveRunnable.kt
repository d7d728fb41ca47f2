package ui.banner

import android.view.ViewGroup
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements [Runnable] to remove the [TmxSnackbar]'s view from its parent
 */
class SnackbarRemoveRunnable(private val snackbar: TmxSnackbar) : Runnable {
    override fun run() {
        // A view that is already detached is left alone; the parent is cast to ViewGroup.
        if (snackbar.view.parent != null) {
            (snackbar.view.parent as ViewGroup).removeView(snackbar.view)
        }
    }
}
