package ui.banner

import android.view.View
import com.dranotix.tickets.customui.TmxSnackbar
import com.urbanairship.android.layout.ui.ModalActivity

/**
 * This class implements [View.OnClickListener] to dismiss a [TmxSnackbar] or to finish a [ModalActivity], depending on [type]
 */
class BannerClickListener(private val instance: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 needs a TmxSnackbar instance; any other type needs a ModalActivity, or the cast
        // throws ClassCastException.
        when (type) {
            0 -> (instance as TmxSnackbar).dismiss()
            else -> {
                val activity = instance as ModalActivity
                ModalActivity.e(activity)
                activity.finish()
            }
        }
    }
}
