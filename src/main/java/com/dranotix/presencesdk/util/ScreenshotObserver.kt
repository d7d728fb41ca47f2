/*
 * Warns the user with a dialog and reports screenshots to analytics while it listens for changes
 * to the external images collection. Each change, delivered on the main looper, shows the dialog
 * and queues a ScreenshotCheckTask on a single-thread executor, which calls checkIfIsAScreenshot
 * off the main thread. Given read permission, that method queries the changed URI and sends one
 * analytics event per row whose name or path contains "screenshot". Listening starts and stops
 * through the two public methods.
 */
package com.dranotix.presencesdk.util

import android.app.Dialog
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.presencesdk.permissions.ReadExternalPermissioner

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScreenshotObserver(
    private val context: AppCompatActivity,
    private val readExternalPermissioner: ReadExternalPermissioner
) {

    /**
     * Keeps at most one warning dialog open; the dialog's cancel and dismiss listeners clear it.
     */
    private var alertShown: Boolean = false

    /**
     * Replaced in startListeningForScreenshots after a shutdown, because a shut-down
     * ExecutorService cannot accept tasks again.
     */
    internal var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // The dialog is shown for every reported change, before and regardless of the
            // screenshot check.
            showScreeshotDialog()
            // Runs the query off the main thread; skipped once stopListeningForScreenshots has
            // shut the executor down.
            if (!executor.isShutdown) executor.submit(ScreenshotCheckTask(this@ScreenshotObserver, uri))
        }
    }

    private fun checkFileData(cursor: Cursor) {
        try {
            val columnSize = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

            while (cursor.moveToNext()) {
                val path = cursor.getString(columnSize)
                // Case-insensitive, so "/storage/emulated/0/Pictures/Screenshots/a.png" matches;
                // each matching row sends its own event.
                if (path.contains("screenshot", true)) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkFilePath(cursor: Cursor) {
        try {
            val columnPathIndex = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
            val columnNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val path = cursor.getString(columnNameIndex)
                val relativePath = cursor.getString(columnPathIndex)
                // Either the file name or its folder may match, e.g. relative path
                // "Pictures/Screenshots/" with any name.
                if (path.contains("screenshot", true) ||
                    relativePath.contains("screenshot", true)
                ) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    internal fun checkIfIsAScreenshot(uri: Uri?) {
        // ContentObserver can deliver a null URI, leaving nothing to query.
        if (uri == null)
            return

        if (!readExternalPermissioner.isReadPermissionsGranted()) return
        // From Android 10 the DATA column is deprecated, so the name and relative path columns are
        // read instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryRelativeDataColumn(uri)
        } else {
            @Suppress("DEPRECATION")
            queryDataColumn(uri)
        }
    }

    @Suppress("DEPRECATION")
    private fun queryDataColumn(uri: Uri) {
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            null
        )
        // query may return null; use closes the cursor even when the check throws.
        cursor?.use { checkFileData(it) }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryRelativeDataColumn(uri: Uri) {
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
            ),
            null,
            null,
            null
        )
        cursor?.use { checkFilePath(it) }
    }

    private fun sendScreenshotTakenToAnalytics() {
        TmxProxyAnalyticsApi.getInstance(context).screenshotTaken()
    }

    internal fun showScreeshotDialog() {
        if (alertShown) return
        alertShown = true
        val dialog: Dialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.trying_to_screenshot))
            .setMessage(context.getString(R.string.screenshot_message))
            .setPositiveButton(
                context.getString(R.string.presence_sdk_tickets_cannot_transfer_resale_button_label),
                DismissDialogClickListener
            )
            .setOnCancelListener { this.alertShown = false }
            .setOnDismissListener { this.alertShown = false }
            .create()
        dialog.show()
    }

    fun startListeningForScreenshots() {
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
        // notifyForDescendants is true, so changes to individual item URIs under the collection
        // are reported too.
        context.contentResolver
            .registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver
            )
    }

    fun stopListeningForScreenshots() {
        context.contentResolver.unregisterContentObserver(contentObserver)
        executor.shutdown()
    }

}
