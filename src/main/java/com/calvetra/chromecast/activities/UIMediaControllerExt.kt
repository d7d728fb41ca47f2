package com.calvetra.chromecast.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.calvetra.chromecast.ChromecastBridge
import com.google.android.gms.cast.MediaMetadata

import unnamed.j94

/**
 * Registers a controller on the view with B; the text is built from the cast device name through
 * the given formatter.
 */
fun j94.bindViewToCastingToTextView(view: TextView, formatStringFromDeviceName: (String) -> String) {
    B(
        view,
        CastingToTextViewUIController(view, formatStringFromDeviceName)
    )
}

fun j94.bindViewToCastingToTextView(view: TextView, formattedString: String) {
    // The string must hold a format specifier for the device name, as String.format substitutes it
    // in.
    bindViewToCastingToTextView(view) { deviceName ->
        String.format(formattedString, deviceName)
    }
}

/**
 * Attaches a loading-indicator controller to the view through B.
 */
fun j94.bindViewToLoadingIndicator2(view: View) {
    B(
        view,
        LoadingIndicatorUIController(view)
    )
}

/**
 * The bridge is passed so the controller can decide between the live view and the duration view.
 */
fun j94.bindViewToLiveIndicator(
    view: View,
    durationView: View,
    bridge: ChromecastBridge
) {
    B(
        view,
        LiveIndicatorUIController(bridge, view, durationView)
    )
}

/**
 * jumpTime is handed to the controller unchanged; its unit and sign are set by the controller.
 */
fun j94.bindImageViewToJumpButton(
    imageView: ImageView,
    jumpTime: Int,
    bridge: ChromecastBridge
) {
    B(
        imageView,
        JumpButtonUIController(imageView, bridge, jumpTime)
    )
}

fun j94.bindTextViewToTitleMetadata(textView: TextView) {
    o(textView, MediaMetadata.KEY_TITLE)
}

fun j94.bindImageViewToCloseActivityButton(
    imageView: ImageView,
    activity: AppCompatActivity
) {
    // Only sets a click listener and registers no controller, so the click closes the activity
    // whatever the cast session state.
    imageView.setOnClickListener {
        activity.finish()
    }
}

fun j94.bindViewToOnClickListener(view: View, onClick: () -> Unit) {
    B(
        view,
        OnClickUIController(view) {
            onClick.invoke()
        }
    )
}

fun j94.bindImageViewToCaptionsToggleButton(
    imageView: ImageView,
    bridge: ChromecastBridge,
    listener: OnCaptionsChangedListener
) {
    B(
        imageView, CaptionsToggleUIController(
            imageView,
            bridge,
            listener
        )
    )
}
