/*
 * Builds ready-to-load cast MediaInfo for two sample HLS movies hosted in a public cloud-storage
 * bucket. Each method fills movie metadata with a title, a subtitle and two poster images, a
 * 480x270 landscape one and a 780x1200 portrait one. It then wraps an .m3u8 stream URL in a
 * buffered media description. The two methods differ only in file names and title.
 */
package com.calvetra.chromecast.example

import android.net.Uri

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

class ExampleMediaInfoFactory {

    fun tearsOfSteel(): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, "Tears of Steel")
        metadata.putString(MediaMetadata.KEY_SUBTITLE, "Blender Foundation")
        metadata.addImage(
            WebImage(
                Uri.parse("$imagesUrl/480x270/TearsOfSteel.jpg"),
                480,
                270
            )
        )
        metadata.addImage(
            WebImage(
                Uri.parse("$imagesUrl/780x1200/TearsOfSteel-780x1200.jpg"),
                780,
                1200
            )
        )
        // m3u8Url ends with a slash, so the file name is appended directly, while imagesUrl has
        // none and the image paths add their own.
        return MediaInfo.Builder("${m3u8Url}TearsOfSteel.m3u8")
            .setContentType("application/x-mpegurl")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .build()
    }

    fun elephantsDream(): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, "Elephants Dream")
        metadata.putString(MediaMetadata.KEY_SUBTITLE, "Blender Foundation")
        metadata.addImage(
            WebImage(
                Uri.parse("$imagesUrl/480x270/ElephantsDream.jpg"),
                480,
                270
            )
        )
        metadata.addImage(
            WebImage(
                Uri.parse("$imagesUrl/780x1200/ElephantsDream-780x1200.jpg"),
                780,
                1200
            )
        )
        return MediaInfo.Builder("${m3u8Url}ElephantsDream.m3u8")
            .setContentType("application/x-mpegurl")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .build()
    }

    /**
     * Base URLs shared by both methods, combined with file names at build time.
     */
    companion object {
        const val m3u8Url = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/hls/"
        const val imagesUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images"
    }
}
