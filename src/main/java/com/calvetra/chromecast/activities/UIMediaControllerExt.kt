/*
 * Extension functions on UIMediaController that attach views to controllers from this package, so
 * one media controller drives them all. Most register a UI controller through
 * bindViewToUIController. The title binding uses the controller's built-in metadata binding
 * instead, and the close button only sets a plain click listener. Views, the bridge and callbacks
 * are passed straight through to the controllers.
 */
package com.calvetra.chromecast.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.calvetra.chromecast.ChromecastBridge
import com.google.android.gms.cast.MediaMetadata

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

/**
 * Registers a controller on the view; the text is built from the cast device name through
 * the given formatter.
 */
fun UIMediaController.bindViewToCastingToTextView(view: TextView, formatStringFromDeviceName: (String) -> String) {
    bindViewToUIController(
        view,
        CastingToTextViewUIController(view, formatStringFromDeviceName)
    )
}

/**
 * The format string gets the device name as its only argument; for example "Casting to %s" with
 * device "Living Room" gives "Casting to Living Room".
 */
fun UIMediaController.bindViewToCastingToTextView(view: TextView, formattedString: String) {
    bindViewToCastingToTextView(view) { deviceName ->
        String.format(formattedString, deviceName)
    }
}

/**
 * Attaches a loading-indicator controller to the view.
 */
fun UIMediaController.bindViewToLoadingIndicator2(view: View) {
    bindViewToUIController(
        view,
        LoadingIndicatorUIController(view)
    )
}

/**
 * The duration view is handed to the live-indicator controller along with the indicator view
 * itself.
 */
fun UIMediaController.bindViewToLiveIndicator(
    view: View,
    durationView: View,
    bridge: ChromecastBridge
) {
    bindViewToUIController(
        view,
        LiveIndicatorUIController(bridge, view, durationView)
    )
}

fun UIMediaController.bindImageViewToJumpButton(
    imageView: ImageView,
    jumpTime: Int,
    bridge: ChromecastBridge
) {
    bindViewToUIController(
        imageView,
        JumpButtonUIController(imageView, bridge, jumpTime)
    )
}

fun UIMediaController.bindTextViewToTitleMetadata(textView: TextView) {
    // Shows the title string from the current item's metadata.
    bindTextViewToMetadataOfCurrentItem(textView, MediaMetadata.KEY_TITLE)
}

fun UIMediaController.bindImageViewToCloseActivityButton(
    imageView: ImageView,
    activity: AppCompatActivity
) {
    // Unlike the other bindings, this registers nothing with the media controller; tapping the
    // image only finishes the given activity.
    imageView.setOnClickListener {
        activity.finish()
    }
}

fun UIMediaController.bindViewToOnClickListener(view: View, onClick: () -> Unit) {
    bindViewToUIController(
        view,
        OnClickUIController(view) {
            onClick.invoke()
        }
    )
}

fun UIMediaController.bindImageViewToCaptionsToggleButton(
    imageView: ImageView,
    bridge: ChromecastBridge,
    listener: OnCaptionsChangedListener
) {
    bindViewToUIController(
        imageView, CaptionsToggleUIController(
            imageView,
            bridge,
            listener
        )
    )
}
