package ui.banner

import android.widget.ImageView
import com.dranotix.tickets.R
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements a function returning the banner close button reference
 */
class BannerCloseFinder(private val snackbar: TmxSnackbar) : () -> ImageView? {
    override fun invoke(): ImageView? {
        // The return type is nullable, so callers must handle a layout without a close button.
        return snackbar.view.findViewById(R.id.tickets_banner_close)
    }
}
