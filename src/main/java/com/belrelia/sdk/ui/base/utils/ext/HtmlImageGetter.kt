/*
 * Supplies images for Html rendering from a per-URL cache of drawables. The first request for a
 * URL stores a transparent placeholder and launches a coroutine on the scope, which loads a bitmap
 * under the BG context. If the bitmap is not null, it replaces the cache entry and calls reloadFun
 * so the text can be rendered again with the image.
 */
package com.belrelia.sdk.ui.base.utils.ext

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.belrelia.sdk.core.utils.tryOrElse
import com.belrelia.sdk.ui.base.utils.BG
import com.belrelia.sdk.ui.base.utils.UI
import com.squareup.picasso.o
import com.squareup.picasso.s

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HtmlImageGetter(
    private val textView: TextView,
    private val cache: HashMap<String, Drawable>,
    private val scope: CoroutineScope,
    private val reloadFun: () -> Unit
) : Html.ImageGetter {

    /**
     * Loads a remote image into the TextView.
     */
    override fun getDrawable(url: String): Drawable? {
        if (cache[url] == null) {
            // The placeholder goes in before the launch, so more requests for this URL while it
            // loads start no second fetch. If no bitmap comes back, the placeholder stays and the
            // URL is not tried again.
            cache[url] = ColorDrawable(Color.TRANSPARENT)
                scope.launch(UI) {
                    var bitmap = withContext(BG) {
                        tryOrElse({
                            s.i().m(url)?.m(o.NO_STORE)?.g()
                        }, null)
                    }
                    if (bitmap != null) {
                        var imageDrawable =
                            BitmapDrawable(textView.resources, bitmap)
                        // A Drawable's bounds start out empty, so without this the image would
                        // take up no space.
                        imageDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
                        cache[url] = imageDrawable
                        reloadFun()
                    }
                }
        }
        return cache[url]
    }
}
