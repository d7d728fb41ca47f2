/*
 * Runnable that hands a changed media URI to ScreenshotObserver.checkIfIsAScreenshot, so the check
 * runs on an executor thread.
 */
package com.dranotix.presencesdk.util

import com.dranotix.presencesdk.util.ScreenshotObserver

import android.net.Uri

internal class ScreenshotCheckTask(
    private val observer: ScreenshotObserver,
    private val uri: Uri?
) : Runnable {

    override fun run() {
        observer.checkIfIsAScreenshot(uri)
    }

}
