package ui.banner

import androidx.appcompat.widget.AppCompatTextView
import com.dranotix.tickets.R
import com.dranotix.tickets.customui.TmxSnackbar

/**
 * This class implements a function returning the banner error code text view reference
 */
class BannerErrorCodeFinder(private val snackbar: TmxSnackbar) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView {
        // Resolved from the snackbar's current view on every invocation; the result is never
        // cached.
        return snackbar.view.findViewById(R.id.tickets_banner_error_code_textId)
    }
}
