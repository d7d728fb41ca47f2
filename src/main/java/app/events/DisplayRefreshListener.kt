/*
 * Keeps a FrameReleaseHelper's timing in step with the screen refresh rate, and also forwards a
 * session call and a task result; frameReleaseHelper must have the type each method casts it to.
 */
package app.events

import android.os.RemoteException
import android.view.Display
import app.http.Logger
import tasks.TaskListener
import video.FrameReleaseHelper

class DisplayRefreshListener(
    @JvmField val frameReleaseHelper: Any?
) : androidx.media3.session.r_2.c_2, TaskListener, FrameReleaseHelper.DisplayHelper.DisplayCallback {
    override fun onDisplayChanged(display: Display?) {
        val helper = frameReleaseHelper as FrameReleaseHelper
        if (display != null) {
            // The period is one second in nanoseconds divided by the rate, and the timeout is 80%
            // of the period: at 60 Hz these are 16,666,666 ns and 13,333,332 ns.
            helper.refreshPeriodNs = (1E9 / display.refreshRate).toLong()
            helper.frameReleaseTimeoutNs = helper.refreshPeriodNs * 80L / 100L
        } else {
            Logger.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same fixed negative value.
            helper.refreshPeriodNs = -9223372036854775807L
            helper.frameReleaseTimeoutNs = -9223372036854775807L
        }
    }

    @Throws(RemoteException::class)
    override fun f(session: androidx.media3.session.g_2, sequence: Int) {
        session.K5((frameReleaseHelper as androidx.media3.session.r_2).c, sequence)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (frameReleaseHelper as Function1<Any?, *>).invoke(result)
    }
}
