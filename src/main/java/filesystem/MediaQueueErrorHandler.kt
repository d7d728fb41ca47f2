/*
 * Error callback that, for any IOException, only flags its media queue as having errors.
 */
package filesystem

import java.io.IOException

class MediaQueueErrorHandler(
    private val mediaQueue: MediaQueue
) : (IOException) -> Unit {
    override fun invoke(e: IOException) {
        mediaQueue.hasErrors = true
    }
}
