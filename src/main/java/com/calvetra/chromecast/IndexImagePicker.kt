package com.calvetra.chromecast

import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.common.images.WebImage

/**
 * Pick a specific matching image by its index in the array.
 */
class IndexImagePicker(private val context: Context) : ImagePicker() {

    /**
     * Returns null when there is no metadata or no images; a single image is returned for every
     * image type, so the index lookup below only runs with two or more images.
     */
    override fun onPickImage(mediaMetadata: MediaMetadata?, imageType: Int): WebImage? {
        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return null
        } else if (mediaMetadata.images.size == 1) {
            return mediaMetadata.images[0]
        }

        // Multiple images: pick by image type, falling back to the screen orientation.
        val attemptIndex = when (imageType) {
            // Type 0 takes the larger image; types 1 and 2 take the smaller one, and any other
            // type falls back to landscape meaning large.
            0 -> INDEX_LARGE
            1, 2 -> INDEX_SMALL
            else -> {
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) INDEX_LARGE else INDEX_SMALL
            }
        }

        // Indexes 0 and 1 both exist here because at least two images are present.
        return mediaMetadata.images[attemptIndex]
    }

    override fun onPickImage(mediaMetadata: MediaMetadata?, imgHints: ImageHints): WebImage? {
        // Delegates to the int-based overload so both entry points share one selection rule.
        return onPickImage(mediaMetadata, imgHints.type)
    }

    companion object {
        /**
         * Media Metadata image index for smaller images.
         */
        const val INDEX_SMALL = 0

        /**
         * Media Metadata image index for larger images;
         */
        const val INDEX_LARGE = 1
    }
}
