package ui.banner

import androidx.appcompat.widget.AppCompatTextView
import com.dranotix.tickets.R
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements a function returning the banner text1 view reference
 */
class BannerText1Finder(private val snackbar: TmxSnackbar) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView {
        // Looked up on every call and not cached, so it tracks the current view.
        return snackbar.view.findViewById(R.id.tickets_banner_text1)
    }
}
