/*
 * Cancel listener that sets the screenshot observer's isDialogShown back to false.
 */
package app.ui2

import android.content.DialogInterface
import com.dranotix.tickets.util.ScreenshotObserver

internal class ScreenshotCancelListener(
    private val screenshotObserver: ScreenshotObserver
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        screenshotObserver.isDialogShown = false
    }
}
