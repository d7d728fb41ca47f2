/*
 * Dismiss listener that sets the screenshot observer's isDialogShown back to false.
 */
package app.ui2

import android.content.DialogInterface
import com.dranotix.tickets.util.ScreenshotObserver

internal class ScreenshotDismissListener(
    private val screenshotObserver: ScreenshotObserver
) : DialogInterface.OnDismissListener {

    /**
     * Android also dismisses a cancelled dialog, so this runs after a cancel too.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        screenshotObserver.isDialogShown = false
    }

}
