package touchhandlers

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch on its view, so none falls through to the views behind it.
 */
class ConsumingTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
}
