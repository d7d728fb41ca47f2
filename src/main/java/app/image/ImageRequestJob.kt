package app.image

import android.graphics.Bitmap
import request.ImageRequest
import request.ImageResult
import size.ImageSize
import fetch.ImageFetchTask

class ImageRequestJob(
    private val request: ImageRequest,
    private val engine: ImageEngine,
    private val size: ImageSize,
    private val eventListener: ImageEventListener,
    private val placeholderBitmap: Bitmap?
) {
    suspend fun execute(): ImageResult{
        // The request is passed both as the first and fourth argument; the last flag only records
        // whether a placeholder bitmap exists.
        val fetcher = ImageFetchTask(request, engine.fetcher, 0, request, size, eventListener, placeholderBitmap != null)
        return fetcher.fetch(request)
    }
}
