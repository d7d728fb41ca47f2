package com.belrelia.sdk.ui.base.utils.ext

import com.squareup.picasso.Callback

/**
 * A [Callback] that invokes the given function once loading ends, whether it succeeded or failed.
 */
internal class PreCacheCallback(private val continuation: (Unit) -> Unit) : Callback {

    /**
     * Success and failure both resume with Unit, so a waiting caller continues whether or not the
     * image was cached.
     */
    override fun onSuccess() {
        continuation(Unit)
    }

    override fun onError(e: java.lang.Exception?) {
        continuation(Unit)
    }
}
