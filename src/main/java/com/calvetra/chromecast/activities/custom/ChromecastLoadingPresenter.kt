/*
 * Runs one casting attempt per resume. It waits for a cast connection, sends a single load request
 * and then waits for that media to report playing. On success it opens the expanded controller and
 * finishes the activity. An error, or no playing signal within timeoutSeconds, logs and finishes
 * instead.
 */
package com.calvetra.chromecast.activities.custom

import com.calvetra.chromecast.ChromecastBridge
import com.google.android.gms.cast.MediaInfo
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import unnamed.Logger

class ChromecastLoadingPresenter(
    private val activity: ChromecastLoadingActivity,
    private val chromecastBridge: ChromecastBridge,
    private val mediaInfo: MediaInfo,
    private val playerPosition: Long,

    // How long to wait for the Chromecast to start casting before timing out.
    private val timeoutSeconds: Int
) {

    var connectedDisposable: Disposable? = null

    fun onResume() {
        val observe =
            chromecastBridge.observe()

        // The filter and takeUntil pair on the same predicate passes only the first true and then
        // completes, so load fires once per subscription.
        connectedDisposable =
            observe.onCastConnected()
                .filter { it }
                .takeUntil { it }
                .doOnNext {
                    // The Long position is narrowed to Int, so values outside the Int range wrap.
                    chromecastBridge.load(
                        mediaInfo,
                        playerPosition.toInt()
                    )
                }
                .flatMap { observe.onCastPlaying(mediaInfo) }
                .filter { it }
                .takeUntil { it }
                .timeout(
                    timeoutSeconds.toLong(),
                    TimeUnit.SECONDS
                )
                .subscribe(this::onCastPlaying, this::onError)
    }

    /**
     * casting is always true here because of the filter.
     */
    private fun onCastPlaying(casting: Boolean) {
        // Start the expanded controller activity, then close this screen.
        chromecastBridge.startExpandedControllerActivity(activity)
        activity.finish()
    }

    private fun onError(err: Throwable) {
        Logger.e(err)
        // Exit
        activity.finish()
    }

    fun onPause() {
        // onResume replaces this field each time, so pairing it with onPause keeps one chain alive
        // at a time.
        connectedDisposable?.dispose()
    }
}
