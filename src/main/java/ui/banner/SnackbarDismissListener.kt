package ui.banner

import android.view.View
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements [View.OnClickListener] to run the banner callback and dismiss the specified [TmxSnackbar]
 */
internal class SnackbarDismissListener(private val snackbar: TmxSnackbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The class-level onDismiss callback, if set, runs before the snackbar is dismissed.
        TmxSnackbar.onDismiss?.invoke()
        snackbar.dismiss()
    }
}
