package ui.banner

import android.view.View
import com.dranotix.tickets.R
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements a function to inflate the banner panel
 */
class BannerPanelInflater(private val snackbar: TmxSnackbar) : () -> View {
    override fun invoke(): View {
        // attachToRoot is false: the parent only supplies layout params, and attaching happens
        // separately.
        return snackbar.inflater.inflate(
            R.layout.tickets_banner_panel,
            snackbar.parent,
            false
        )
    }
}
