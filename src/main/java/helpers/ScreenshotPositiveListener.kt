package helpers

import android.content.DialogInterface

/** The screenshot dialog's positive button: closes the dialog. */
internal class ScreenshotPositiveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
