/*
 * Groups the web view, its toolbar and progress bar, and the back icon and text colour into one
 * immutable value.
 */
package com.dranotix.tickets.util

import android.graphics.drawable.Drawable
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar

data class SimpleWebViewComponent(
    val webView: WebView,
    val toolbar: Toolbar,
    val backIcon: Drawable,
    val textButtonColor: Int,
    val progressBar: ProgressBar
)
