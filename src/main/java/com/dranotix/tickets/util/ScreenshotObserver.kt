/*
 * Watches the device's external image store for an activity and reacts to each change in two
 * steps. On the main thread it shows a warning dialog. On a single background thread it queries
 * the changed item's name and path, and reports a screenshot to analytics when either contains
 * "screenshot". Call startListeningForScreenshots before notifications can arrive.
 * stopListeningForScreenshots unregisters the observer and shuts the thread down, and a later
 * start builds a new thread.
 */
package com.dranotix.tickets.util

import android.app.Dialog
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ScreenshotCancelListener
import app.ui2.ScreenshotDismissListener
import helpers.ScreenshotPositiveListener
import com.dranotix.tickets.R
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.permissions.ReadExternalPermissioner
import java.util.concurrent.Executors

internal class ScreenshotObserver(private val context: AppCompatActivity, private val readExternalPermissioner: ReadExternalPermissioner) {
    /**
     * Set to true when the dialog is shown and never cleared in this class, so while it stays true
     * no further dialog appears.
     */
    internal var isDialogShown = false
    /**
     * This is a var so startListeningForScreenshots can replace a shut-down executor, and its
     * single thread runs checks in arrival order.
     */
    private var executor = Executors.newSingleThreadExecutor()

    /**
     * The main-looper Handler delivers onChange on the UI thread, which the dialog needs, so the
     * query is moved off it.
     */
    private val contentObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // The dialog is shown on every notification, before and regardless of the screenshot
            // check.
            showScreeshotDialog()
            // Submitting to a shut-down executor throws RejectedExecutionException, so late
            // notifications after stop only show the dialog.
            if (!executor.isShutdown) executor.submit(Runnable {checkIfIsAScreenshot(uri)})
        }

    }

    private fun checkIfIsAScreenshot(uri: Uri?) {
        // Without a URI or read permission nothing can be queried, so nothing is reported.
        if(uri == null || !readExternalPermissioner.isReadPermissionsGranted()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
            )
            // use closes the cursor even if the check throws, and a null cursor skips the check.
            context.contentResolver.query(uri, projection, null, null, null)
                ?.use { cursor -> checkCursorForScreenshots(cursor) }
        } else {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            context.contentResolver.query(uri, projection, null, null, null)
                ?.use { cursor ->
                    try {
                        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        while (cursor.moveToNext()) {
                            var path = cursor.getString(columnIndex)
                            // The match ignores case, so "Screenshots" counts too. A null path
                            // throws, and the catch turns that into a log line.
                            if (path.contains("screenshot", ignoreCase = true)) {
                                TmxProxyAnalyticsApi.getInstance(context)
                                    .screenshotTaken()
                            }
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "Screenshot cannot be sent to analytics")
                    }
                }
        }
    }

    /**
     * Each matching row reports once. For example, name "IMG_1.png" with relative path
     * "DCIM/Screenshots/" matches on the path. A null name, or a null path when the name doesn't
     * match, throws inside the try; the exception is logged and the loop ends.
     */
    fun checkCursorForScreenshots(cursor: Cursor) {
        try {
            val column = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
            val columnDisplayName =
                cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val name = cursor.getString(columnDisplayName)
                val relativePath = cursor.getString(column)
                if (name.contains("screenshot", ignoreCase = true) || relativePath.contains("screenshot", ignoreCase = true)) {
                    TmxProxyAnalyticsApi.getInstance(context)
                        .screenshotTaken()
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Screenshot cannot be sent to analytics")
        }
    }

    private fun showScreeshotDialog() {
        if (!isDialogShown) {
            isDialogShown = true
            val builder = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.trying_to_screenshot))
                .setMessage(context.getString(R.string.screenshot_message))
                .setPositiveButton(
                    context.getString(R.string.tickets_tickets_cannot_transfer_resale_button_label),
                    ScreenshotPositiveListener()
                )
                .setOnCancelListener(ScreenshotCancelListener(this))
                .setOnDismissListener(ScreenshotDismissListener(this))
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    fun startListeningForScreenshots() {
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
        // With notifyForDescendants set to true, changes to single images under the collection
        // also call onChange with that item's URI.
        context.contentResolver
            .registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , true, contentObserver
            )
    }

    fun stopListeningForScreenshots() {
        context.contentResolver.unregisterContentObserver(contentObserver)
        // shutdown lets an already queued check finish but refuses new ones.
        executor.shutdown()
    }

    private companion object {
        const val TAG = "ScreenshotObserver"
    }
}
