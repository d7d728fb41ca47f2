/*
 * Attaches the snackbar view to the given parent and then applies the snackbar's top margin
 * through the parent's own layout params type. For any other parent type it only logs an error.
 */
package ui.banner

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.util.Log

/**
 * This class implements [Runnable] to add the [TmxSnackbar]'s view to its parent
 */
class SnackbarAttachRunnable(
    private val parent: ViewGroup,
    private val snackbar: TmxSnackbar
) : Runnable {
    override fun run() {
        // Adding the view first lets the parent supply or convert its layout params to the
        // parent's own type, which the casts below rely on.
        parent.addView(snackbar.view)

        if (parent is FrameLayout) {
            val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = snackbar.topMargin
            // Assigning the params back makes the view request a layout that uses the new margin.
            snackbar.view.layoutParams = layoutParams
        } else if (parent is CoordinatorLayout) {
            val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.topMargin = snackbar.topMargin
            snackbar.view.layoutParams = layoutParams
        } else {
            Log.e("ErrorBanners", "cannot add margin to ${parent.javaClass.name}")
        }
    }
}
